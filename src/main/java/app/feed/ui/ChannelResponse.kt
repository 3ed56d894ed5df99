package app.feed.ui

import com.google.gson.annotations.SerializedName

/** A channel-list reply of the news API: its data holds the channels (tabs). */
class ChannelResponse : ApiResponse<ChannelResponse.Channels>() {
    fun data(): Channels? = data

    class Channels(@SerializedName("channels") private val channels: List<Channel>? = null) {
        fun channels(): List<Channel>? = channels
    }
}
