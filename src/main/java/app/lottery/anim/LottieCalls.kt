package app.lottery.anim

import com.airbnb.lottie.LottieAnimationView

// The Lottie call LottieOverlayParams makes under its scrambled name.

/** playAnimation(). */
internal fun LottieAnimationView.o00oOO() = playAnimation()
