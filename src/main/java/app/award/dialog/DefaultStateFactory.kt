/*
 * Function object returning a new default LottieOverlayParams each invocation.
 */
package app.award.dialog

import app.lottery.anim.LottieOverlayParams

object DefaultStateFactory : () -> LottieOverlayParams {
    override fun invoke(): LottieOverlayParams {
        return LottieOverlayParams()
    }
}
