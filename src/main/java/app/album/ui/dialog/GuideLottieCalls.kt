// The guide's animation listener drops the listeners of the view it restarts.
package app.album.ui.dialog

import com.airbnb.lottie.LottieAnimationView

internal fun LottieAnimationView.oO00OO0O() = removeAllAnimatorListeners()
