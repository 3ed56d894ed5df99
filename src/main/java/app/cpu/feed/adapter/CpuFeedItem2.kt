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

    override fun getPrimaryText(): CharSequence = data.primaryText

    override fun getPrefix(): String = data.prefix ?: ""

    override fun getSuffix(): String = data.suffix ?: ""

    override fun getSecondaryText(): CharSequence = data.secondaryText

    override fun getHint(): String = data.hint ?: ""

    override fun getDescription(): CharSequence = data.description

    private val tags: List<ViewBinder> = data.tags?.map { ImageLoadingView(it) } ?: emptyList()
    override fun getViewBinders(): List<ViewBinder> {
        return tags
    }

    // Reports an impression to the SDK once the item is bound to a view
    override fun onItemChanged(target: Any?) {
        val view = target as? View ?: return

        data.cpuData.onImpression(view)
        LoggerFactory.getLogger(StringDecoder.decodeString(byteArrayOf(), 211))
            .info(StringDecoder.decodeString(byteArrayOf(), 208))
    }
}
