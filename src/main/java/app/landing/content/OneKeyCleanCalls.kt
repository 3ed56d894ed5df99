// The calls the one-key clean landing content makes on the scene page model and lottie, in the forms it
// was written against: the recommended scenes, the scene, play and listener removal.
package app.landing.content

import app.scenes.ads.loading.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView
import scenes.guide.SceneGuide

/** The guides of the scenes the scene page recommends (null before a scene is set). */
internal fun ScenesViewModel.adWaitSeconds(): List<SceneGuide>? = getSceneGuides()

internal val ScenesViewModel.sceneItem: SceneGuide get() = getSceneItem()

internal fun LottieAnimationView.o00oOO() = playAnimation()

internal fun LottieAnimationView.oO00OO0O() = removeAllAnimatorListeners()
