package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Moves [view] up and down through the [offsets] (dp) over and over while the lifecycle is started. */
class JumpAnimator(lifecycle: Lifecycle, private val view: View, vararg offsets: Float) : BaseAnimator(lifecycle) {

    private val offsetsPx = offsets.map { it * view.resources.displayMetrics.density }.toFloatArray()

    override fun createAnimator(): ValueAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, *offsetsPx).apply { duration = 1500L }
}
