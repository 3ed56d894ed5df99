package app.feed.ui

import com.google.gson.annotations.SerializedName

/** One news channel of a [ChannelResponse]. */
class Channel(
    @SerializedName("name") var name: String? = null,
    @SerializedName("c") var code: String? = null
) {
    /** Gson leaves fields that the reply lacks null: give them as empty. */
    fun normalize() {
        if (name == null) name = ""
        if (code == null) code = ""
    }
}
