package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Shakes [view] (a quick left-right rotation, then a rest) over and over while the lifecycle is started. */
class JitterAnimator(lifecycle: androidx.lifecycle.Lifecycle, private val view: View) : BaseAnimator(lifecycle) {

    override fun createAnimator(): ValueAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -10f, 10f, -10f, 10f, 0f, 0f, 0f).apply { duration = 1200L }
}
