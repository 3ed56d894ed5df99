// The clean header's lottie calls under the names HeaderViewContainer uses: play, drop the listeners,
// and the animator's listener list (drawable -> animator -> listeners), whose add() registers on the view.
package app.recommend.listeners

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

internal class LottieListenerChain(private val view: LottieAnimationView) {
    val oooO000O: LottieListenerChain get() = this
    val o0oo0ooo: LottieListenerChain get() = this
    fun add(listener: Animator.AnimatorListener) = view.addAnimatorListener(listener)
}

internal val LottieAnimationView.oo00o000: LottieListenerChain get() = LottieListenerChain(this)

internal fun LottieAnimationView.o00oOO() = playAnimation()

internal fun LottieAnimationView.oO00OO0O() = removeAllAnimatorListeners()
