package app.ad.loader

import ad.slot.model.AdRequest
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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

    /**
     * Shows the full-screen (reward video) ad of [placementId] over the activity that hosts [fragmentManager]:
     * a headless fragment added to the manager gives the activity and the ad's lifecycle, and is removed
     * once the ad is closed or fails.
     */
    fun loadAd(
        placementId: String,
        fragmentManager: FragmentManager,
        listener: (AdStatus) -> Unit
    ): AdContainerCallback? {
        val host = Fragment()
        fragmentManager.beginTransaction().add(host, "ad:" + placementId).commitNow()
        val activity = host.activity ?: return null
        @Suppress("UNCHECKED_CAST")
        val callback = ActionConsumer<AdStatus> { status ->
            listener(status)
            if ((status == AdStatus.CLOSE || status == AdStatus.ERROR) && !fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().remove(host).commitAllowingStateLoss()
            }
        } as Callback2<AdResult<AdRequest>>
        return AdSlot.get().showAd(placementId, activity, host, callback)
    }

    /** The reward video of [placementId]: see [loadAd]. */
    fun showVideoAd(
        placementId: String,
        fragmentManager: FragmentManager,
        listener: (AdStatus) -> Unit
    ): AdContainerCallback? = loadAd(placementId, fragmentManager, listener)
}
