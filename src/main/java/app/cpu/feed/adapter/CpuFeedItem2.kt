/*
 * Adapts one CpuFeedItem to the PageModel properties the feed UI reads, mapping each property to a
 * field of the wrapped item on every read. Tags become ImageLoadingView binders once, and an
 * impression is sent to the SDK data when the item receives a View.
 */
package app.cpu.feed.adapter

import android.view.View
import app.common.base.util.debug.log.LoggerFactory
import app.feed.ui.ImageLoadingView
import app.feed.ui.PageModel
import app.feed.ui.ViewBinder
import codec.XorCipher.StringDecoder

class CpuFeedItem2(
    name: String,
    val data: CpuFeedItem,
) : PageModel(name) {

    override val primaryText: CharSequence get() = data.title

    override val prefix: String get() = data.contentUrl

    override val suffix: String get() = data.displayName

    override val secondaryText: CharSequence get() = data.from

    /**
     * A null content gives an empty hint rather than null.
     */
    override val hint: String get() = data.content ?: ""

    override val description: CharSequence get() = data.formattedDate

    /**
     * Built once at construction, so later changes to data.tags are not seen; null tags give an
     * empty list.
     */
    private val tags: List<ViewBinder> = data.tags?.map { ImageLoadingView(it) } ?: emptyList()
    override val viewBinders: List<ViewBinder> get() {
        return tags
    }

    // Reports an impression to the SDK once the item is bound to a view
    override fun onItemChanged(target: Any?) {
        // Targets that are not a View, including null, are ignored and nothing is reported.
        val view = target as? View ?: return

        data.cpuData.onImpression(view)
        LoggerFactory.getLogger(StringDecoder.decodeString(byteArrayOf(), 211))
            .info(StringDecoder.decodeString(byteArrayOf(), 208))
    }
}
