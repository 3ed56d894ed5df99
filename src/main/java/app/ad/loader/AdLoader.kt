package app.ad.loader

import ad.slot.model.AdRequest
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import ads.nativead.host.AdContainerCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad slot for screens that put an ad into a view of theirs and only follow its status. */
object AdLoader {

    fun showAd(
        placementId: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        listener: (AdStatus) -> Unit
    ): AdContainerCallback? {
        @Suppress("UNCHECKED_CAST")
        val callback = ActionConsumer(listener) as Callback2<AdResult<AdRequest>>
        return AdSlot.get().showAdInView(placementId, container, owner, callback)
    }

    fun loadAd(
        placementId: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        listener: (AdStatus) -> Unit
    ): AdContainerCallback? = showAd(placementId, container, owner, listener)
}
