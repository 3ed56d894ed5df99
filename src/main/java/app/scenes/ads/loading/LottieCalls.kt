package app.scenes.ads.loading

import com.airbnb.lottie.LottieAnimationView

// The lottie calls the scene page's view model makes under their scrambled names.

/** playAnimation(). */
internal fun LottieAnimationView.o00oOO() = playAnimation()

/** removeAllAnimatorListeners(), once a played part has ended or was cancelled. */
internal fun LottieAnimationView.oO00OO0O() = removeAllAnimatorListeners()
