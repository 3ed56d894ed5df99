package com.tz.gg.zz.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.airbnb.lottie.LottieAnimationView

// The lottie and lifecycle calls FingerHelper makes under their scrambled names.

/** playAnimation(). */
internal fun LottieAnimationView.o00oOO() = playAnimation()

/** cancelAnimation(). */
internal fun LottieAnimationView.oOo000oo() = cancelAnimation()

/** addObserver(observer). */
internal fun Lifecycle.ooO00ooO(observer: LifecycleObserver) = addObserver(observer)
