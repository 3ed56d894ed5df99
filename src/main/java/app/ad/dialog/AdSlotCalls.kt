package app.ad.dialog

import ad.slot.model.AdRequest
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner

/**
 * [AdSlot.loadAd] with the status callback [AdDialogFragment] gives it: each report of the ad as
 * (status, message, request, the ad's session that loadAd returned).
 */
fun AdSlot.loadAd(
    placementId: String,
    container: AdContainer,
    placement: LifecycleOwner,
    builder: Callback2<AdRequest>,
    onStatus: (AdStatus, String?, AdRequest, AdContainerCallback?) -> Unit
): AdContainerCallback? {
    var session: AdContainerCallback? = null
    session = loadAd(placementId, container, placement, builder, Callback2 { result ->
        onStatus(result.status, result.message, result.data, session)
    })
    return session
}
