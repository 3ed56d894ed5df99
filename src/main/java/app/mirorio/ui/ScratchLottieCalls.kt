package app.mirorio.ui

import com.airbnb.lottie.LottieAnimationView

/** LottieAnimationView.playAnimation under the shrunk name ScratchAssetsLoader calls. */
internal fun LottieAnimationView.o00oOO() = playAnimation()
