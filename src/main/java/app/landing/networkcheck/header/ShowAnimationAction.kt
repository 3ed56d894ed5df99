/*
 * Runs as a Boolean callback that ignores its flag and plays the scene animation through the
 * fragment's ScenesViewModel with the given config.
 */
package app.landing.networkcheck.header

import app.adapt.model.Callback2
import app.scenes.ads.loading.ScenesViewModel

class ShowAnimationAction(
    private val fragment: NetworkCheckFragment,
    private val animationConfig: Callback2<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(isSuccess: Boolean) {
        (fragment.mModel as ScenesViewModel)
            .playAnimation(fragment.requireBinding().sceneAnimation, animationConfig)
    }

}
