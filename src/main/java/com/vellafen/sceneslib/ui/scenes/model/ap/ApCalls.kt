// The scene page calls the hotspot page makes under its own names, and its dialog result check.
package com.vellafen.sceneslib.ui.scenes.model.ap

import android.content.DialogInterface
import androidx.lifecycle.LiveData
import app.adapt.model.Callback2
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.rxjava3.core.Observable

/** Whether the scene's ad has loaded: the scene page's state the hotspot page follows. */
internal val ScenesViewModel.sceneState: LiveData<Boolean>
    get() = adLoaded

/** The info (title, texts) of the scene the page runs. */
internal fun ScenesViewModel.sceneInfo(): SceneItem = getTaskState()

/** The scene's opening part of the animation. */
internal fun ScenesViewModel.playStartAnim(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playSceneAnimation(view, callback)

/** The scene's looping part while the work runs. */
internal fun ScenesViewModel.playRunningAnim(view: LottieAnimationView, callback: Callback2<Boolean>) =
    loopAnimation(view, callback)

/** Ends the loop once the work is done and goes on. */
internal fun ScenesViewModel.playFinishAnim(view: LottieAnimationView, callback: Callback2<Boolean>) {
    view.repeatCount = 0
    view.cancelAnimation()
    callback.accept(true)
}

/** The scene's closing part of the animation. */
internal fun ScenesViewModel.playEndAnim(view: LottieAnimationView, callback: Callback2<Boolean>) =
    playSceneIntro(view, callback)

/** What the scene was opened with: the scene list (ConfigList) carries no result callback. */
internal class SceneParams(val onResult: ((Boolean) -> Unit)?)

internal fun ScenesViewModel.sceneParams(): SceneParams = SceneParams(null)

/** Whether a dialog button is the positive one. */
internal object DialogResultCheck : (Int) -> Boolean {
    override fun invoke(which: Int): Boolean = which == DialogInterface.BUTTON_POSITIVE
}

/** The dialog's answers as the check gives them. */
internal fun Observable<Int>.oooOO(check: (Int) -> Boolean): Observable<Boolean> = map { check(it) }
