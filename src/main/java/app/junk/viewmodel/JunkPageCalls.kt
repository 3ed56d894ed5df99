// The calls the junk scene page makes on the scene page model and the junk model, in the forms it was
// written against: the ad-loaded event, the current scene and its label, the task run with a
// three-value callback, the three parts of the scene animation, and the junk model's task list, items
// and total size.
package app.junk.viewmodel

import app.adapt.model.Callback2
import app.adapt.model.FileEntry
import app.adapt.model.ResultCallback
import app.data.records.SceneGroup
import app.data.records.SceneInfo
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.common.callback.Callback3
import app.state.ItemStateHolder
import app.ui.binding.JunkBinding
import com.airbnb.lottie.LottieAnimationView

/** Whether the scene's ad has loaded (the page then hands its task list to the scene). */
internal val ScenesViewModel.eventData: ItemStateHolder<Boolean> get() = adLoaded

internal fun ScenesViewModel.currentScene(): SceneInfo = getTaskState()

/** The text the landing page shows under the scene's title (e.g. the size cleaned). */
internal fun SceneItem.setLabel(label: CharSequence) {
    sceneLabel = label
}

internal fun ScenesViewModel.runTask(data: SceneGroup?, callback: Callback3<Int, Int, Boolean>) =
    runTask(data, ResultCallback { count, step, success -> callback.call(count, step, success) })

/** Sets the scene's animation and plays its opening part. */
internal fun ScenesViewModel.playEnterAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playSceneAnimation(view, callback)

/** Lets the running animation end, then calls [callback]. */
internal fun ScenesViewModel.playSceneEndAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playAnimation(view, callback)

/** Plays the closing part of the scene (and updates the scene's data). */
internal fun ScenesViewModel.playExitAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playSceneIntro(view, callback)

/** The junk files handed to the page (null: none, the page's first step scans for them). */
internal fun JunkViewModel.setItems(items: List<*>?) {
    itemsInternal = items?.filterIsInstance<FileEntry>()?.toMutableList()
}

internal fun JunkViewModel.createSceneGroup(): SceneGroup = createLoadTasks()

/** The size of the junk found, in bytes. */
internal val JunkViewModel.totalSize: Long get() = totalDuration

internal fun JunkScenesFragment.Companion.getBindingOf(owner: JunkScenesFragment): JunkScenesFragment = owner

internal val JunkScenesFragment.binding: JunkBinding get() = mBinding
