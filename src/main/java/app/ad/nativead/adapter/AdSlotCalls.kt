// AdSlot's members under the names NativeAdAdapter calls: its private instance as AdSlot.instance,
// and load(...) for loadAdWithSize at the default size.
package app.ad.nativead.adapter

import ad.slot.model.AdRequest
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import androidx.lifecycle.LifecycleOwner

internal val AdSlot.Companion.instance: AdSlot
    get() = AdSlot.get()

internal fun AdSlot.load(
    placementId: String,
    container: AdContainer,
    placement: LifecycleOwner?,
    renderer: NativeAdRenderer?,
    callback: Callback2<AdResult<AdRequest>>
): AdContainerCallback? = loadAdWithSize(placementId, container, placement, renderer, callback = callback)
