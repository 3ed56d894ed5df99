// The scene page's calls under the names its loading/ad files use: the ad slot and ad dialog,
// the state holders' set, and the page (ViewModelFactory: the scene page holding the view model).
package app.scenes.ads.loading

import ad.slot.model.AdRequest
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ad.dialog.AdDialogFragment
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import app.data.records.SceneItem
import app.scenes2.ScenesActivity
import scenes.guide.SceneGuide

typealias ViewModelFactory = ScenesActivity

internal val ScenesActivity.activity: ScenesActivity
    get() = this

internal fun ScenesActivity.getSceneViewModel(): ScenesViewModel = viewModel

internal val AdSlot.Companion.instance: AdSlot
    get() = AdSlot.get()

internal fun AdSlot.register(placementId: String, callback: Callback2<Any?>): Boolean =
    register(placementId, Callback2<AdResult<AdRequest>> { callback.accept(it) })

internal fun AdDialogFragment.Factory.create(
    params: AdDialogFragment.AdParams,
    callback: Callback2<AdResult<AdRequest>>
): AdDialogFragment = newInstance(params, callback)

/** Sets the value at once on the main thread, else posts it there. */
internal fun <T> MutableLiveData<T>.set(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

internal fun ScenesViewModel.requireSceneItem(): SceneGuide = getSceneItem()

internal val SceneGuide.adInfo: SceneItem
    get() = getInfo()

/** The scene's name, sent with its ad events. */
internal val SceneItem.id: String
    get() = sceneTitle
