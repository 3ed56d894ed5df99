// The names the article page calls: ScreenName.instance, LogHelper.error(helper, ...), AdSlot's private
// instance as AdSlot.instance, and loadAdWithSize with its raw-typed status consumer.
package news.webview

import ad.slot.model.AdRequest
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import app.image.screen.ScreenName
import app.log.core.LogHelper
import androidx.lifecycle.LifecycleOwner

internal val ScreenName.instance: ScreenName
    get() = this

internal fun LogHelper.Companion.error(helper: LogHelper, key: String, value: String) = helper.error(key, value)

internal val AdSlot.Companion.instance: AdSlot
    get() = AdSlot.get()

@Suppress("UNCHECKED_CAST")
internal fun AdSlot.loadAdWithSize(
    placementId: String,
    container: AdContainer,
    placement: LifecycleOwner?,
    renderer: NativeAdRenderer?,
    width: Int,
    height: Int,
    callback: Callback2<*>
): AdContainerCallback? =
    loadAdWithSize(placementId, container, placement, renderer, width, height, callback as Callback2<AdResult<AdRequest>>)
