/*
 * Maps a PageModel to the adapter class that renders its row, by comparing item.hint with decoded
 * constants in order. The first match wins, and the position argument plays no part.
 */
package app.feed.ad.view

import app.common.text.codec.internal.TextCipher
import app.feed.ui.PageModel
import app.list.adapter.BaseFeedAdapter
import codec.strings.StringDecoder
import kotlin.reflect.KClass

// Picks the adapter class for an item from its hint
internal class ItemTypeResolver(
    val fallback: FeedTypeHost
) : (Int, PageModel) -> KClass<out BaseFeedAdapter> {
    override fun invoke(position: Int, item: PageModel): KClass<out BaseFeedAdapter> {
        // The constants are decoded again on every call.
        return when (item.hint) {
            TextCipher.decode(byteArrayOf(), 84) -> FeedVideoAdapter::class
            TextCipher.decode(byteArrayOf(), 95) -> FeedThreeImageAdapter::class
            StringDecoder.decodeString(byteArrayOf(), 56) -> ImageFeedAdapter::class
            // This match gives the same result as the else branch: the fallback host's default
            // type for the item.
            StringDecoder.decodeString(byteArrayOf(), 49) -> FeedTypeHost.defaultTypeOf(fallback, item)
            else -> FeedTypeHost.defaultTypeOf(fallback, item)
        }
    }
}
