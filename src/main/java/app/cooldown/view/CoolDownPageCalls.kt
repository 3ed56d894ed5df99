// The scene-page calls the cool-down page makes on its page model. The base page types mModel as
// BaseViewModel; for this page it is the ScenesViewModel that getViewModel() returns. The page plays
// the scene animation in three parts, as the scene page does (enter, loop while the tasks run, finish).
package app.cooldown.view

import androidx.fragment.app.Fragment
import app.adapt.model.Callback2
import app.adapt.model.ResultCallback
import app.data.records.SceneGroup
import app.data.records.SceneInfo
import app.scenes.ads.loading.ScenesViewModel
import app.state.ItemStateHolder
import app.ui.base.BaseViewModel
import app.ui.toast.ToastUtils
import app.ui.binding.CoolDownBinding
import com.airbnb.lottie.LottieAnimationView

private val BaseViewModel.scenes: ScenesViewModel get() = this as ScenesViewModel

/** Whether the scene's ad has loaded (null while it loads). */
internal val BaseViewModel.adLoaded: ItemStateHolder<Boolean> get() = scenes.adLoaded

/** Hands the page's task list to the task list view (TaskFragment shows the scene data). */
internal fun BaseViewModel.reportTask(data: SceneGroup) = scenes.sceneData.update(data)

internal fun BaseViewModel.getTaskState(): SceneInfo = scenes.getTaskState()

internal fun BaseViewModel.runTask(data: SceneGroup?, callback: ResultCallback<Int, Int, Boolean>) =
    scenes.runTask(data, callback)

/** Sets the scene's animation and plays its opening part. */
internal fun BaseViewModel.playEnterAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    scenes.playSceneAnimation(view, callback)

/** Loops the scene's middle part while the tasks run. */
internal fun BaseViewModel.playSceneAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    scenes.loopAnimation(view, callback)

/** Lets the running animation end, then calls [callback]. */
internal fun BaseViewModel.playFinishAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    scenes.playAnimation(view, callback)

internal fun BaseViewModel.playSceneIntro(view: LottieAnimationView, callback: Callback2<Boolean>) =
    scenes.playSceneIntro(view, callback)

internal fun Fragment.showToastShort(message: CharSequence) = ToastUtils.showToast(message)

/** The page's binding: the base page keeps it as [mBinding]; for this page it is a [CoolDownBinding]. */
internal val CoolDownFragment.binding: CoolDownBinding get() = mBinding as CoolDownBinding
