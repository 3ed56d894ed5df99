/*
 * Supplies a fixed list of channel tabs and refuses every article load. loadTabs calls addChannel
 * once per channel with an id and a decoded label; addChannel wraps them in a StatusItem and
 * appends it to the shared list. loadTabs then hands that list to oo0oo_2. loadArticles ignores
 * its arguments and wraps an IllegalStateException through o0oo0ooo and oO00OO0O.
 */
package app.cpu.feed.adapter

import app.feed.ui.ApiProvider
import app.feed.ui.Article
import app.feed.ui.StatusItem
import app.util.text.codec.bytes.ByteStringDecoder
import crypto.XorCipher
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.o0oo0ooo
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oO00OO0O
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oo0oo_2

/**
 * 频道标签数据源：提供固定的频道标签列表，不支持加载文章
 */
class ChannelListProvider : ApiProvider.Repository {

    /**
     * page and pageSize are unused, so every call returns the same failure, whatever page is asked
     * for.
     */
    override fun loadArticles(page: Int, pageSize: Int): oo000Oo_2<List<Article>> {
        return oO00OO0O<List<Article>>(o0oo0ooo(IllegalStateException(ByteStringDecoder.decodeString(byteArrayOf(), 27))))
    }

    override fun loadTabs(): oo000Oo_2<List<StatusItem>> {
        // The capacity of 25 is only a size hint; twelve channels are added below, so the list
        // never has to grow.
        val result = ArrayList<StatusItem>(25)
        // The order of these calls sets the tab order, and each id appears once.
        addChannel(result, 1022, XorCipher.StringDecoder.decodeString(byteArrayOf(), 255))
        addChannel(result, 1081, ByteStringDecoder.decodeString(byteArrayOf(), 23))
        addChannel(result, 1043, ByteStringDecoder.decodeString(byteArrayOf(), 64))
        addChannel(result, 1025, ByteStringDecoder.decodeString(byteArrayOf(), 13))
        addChannel(result, 1042, ByteStringDecoder.decodeString(byteArrayOf(), 22))
        addChannel(result, 1080, ByteStringDecoder.decodeString(byteArrayOf(), 12))
        addChannel(result, 1035, XorCipher.StringDecoder.decodeString(byteArrayOf(), 149))
        addChannel(result, 1007, XorCipher.StringDecoder.decodeString(byteArrayOf(), 67))
        addChannel(result, 1012, XorCipher.StringDecoder.decodeString(byteArrayOf(), 202))
        addChannel(result, 1034, XorCipher.StringDecoder.decodeString(byteArrayOf(), 178))
        addChannel(result, 1006, XorCipher.StringDecoder.decodeString(byteArrayOf(), 163))
        addChannel(result, 1068, XorCipher.StringDecoder.decodeString(byteArrayOf(), 69))
        return oo0oo_2<List<StatusItem>>(result)
    }

    /**
     * The id goes in as its decimal string, so 1022 becomes "1022". The third argument is decoded
     * the same way for every channel.
     */
    fun addChannel(target: MutableList<StatusItem>, channelId: Int, label: String) {
        target.add(StatusItem(label, channelId.toString(), ByteStringDecoder.decodeString(byteArrayOf(), 192)))
    }
}
