/*
 * Supplies a fixed set of CPU feed channel tabs and refuses to load articles. loadTabs builds a
 * list through the addChannel extension, which turns each numeric channel id into a StatusItem
 * keyed by the id's string form and paired with a decoded name. loadArticles never touches the
 * network and returns an IllegalStateException wrapped for the caller's stream.
 */
package app.cpu.feed.adapter

import app.core.text.codec.bytes.ByteStringDecoder
import app.feed.ui.ApiProvider
import app.feed.ui.Article
import app.feed.ui.StatusItem
import codec.XorCipher.StringDecoder
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.o0oo0ooo
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oO00OO0O
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oo0oo_2

/**
 * CPU频道列表提供者
 */
class CpuChannelProvider : ApiProvider.Repository {

    override fun loadTabs(): oo000Oo_2<List<StatusItem>> {
        // The capacity of 25 leaves room beyond the eight entries added below, and the list keeps
        // the order of these calls.
        val channels = ArrayList<StatusItem>(25)
        
        channels.addChannel(1057, ByteStringDecoder.decodeString(byteArrayOf(), 238))
        channels.addChannel(1064, ByteStringDecoder.decodeString(byteArrayOf(), 149))
        channels.addChannel(1060, StringDecoder.decodeString(byteArrayOf(), 5))
        channels.addChannel(1059, ByteStringDecoder.decodeString(byteArrayOf(), 28))
        channels.addChannel(1063, StringDecoder.decodeString(byteArrayOf(), 40))
        channels.addChannel(1066, ByteStringDecoder.decodeString(byteArrayOf(), 235))
        channels.addChannel(1061, ByteStringDecoder.decodeString(byteArrayOf(), 209))
        channels.addChannel(1062, StringDecoder.decodeString(byteArrayOf(), 252))

        return oo0oo_2<List<StatusItem>>(channels)
    }

    fun MutableList<StatusItem>.addChannel(channelId: Int, channelName: String) {
        // The id is passed as its decimal string, so 1057 becomes "1057", and every item gets the
        // same decoded third argument.
        add(StatusItem(channelName, channelId.toString(), StringDecoder.decodeString(byteArrayOf(), 244)))
    }

    // Articles are not served by this provider; the stream always fails
    override fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>> {
        val exception = IllegalStateException(StringDecoder.decodeString(byteArrayOf(), 107))
        return oO00OO0O<List<Article>>(o0oo0ooo(exception))
    }
}
