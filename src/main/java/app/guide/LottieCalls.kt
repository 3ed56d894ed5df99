// The guide code starts its lottie animation under an obfuscated name.
package app.guide

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.o00oOO() = playAnimation()
