// LottieAnimationView's playAnimation under the short name this package's views call.
package app.ad.nativead.view

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.o00oOO() = playAnimation()
