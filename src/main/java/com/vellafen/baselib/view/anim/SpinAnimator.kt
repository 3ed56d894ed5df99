package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Turns [view] through the [angles] (degrees) over and over while [lifecycle] is started: paused when
 * it stops, ended when it is destroyed.
 */
class SpinAnimator(
    private val lifecycle: Lifecycle,
    private val view: View,
    vararg angles: Float,
) : DefaultLifecycleObserver {

    private val animator = ObjectAnimator.ofFloat(view, View.ROTATION, *angles).apply {
        duration = 2000L
        repeatCount = ValueAnimator.INFINITE
    }

    fun start(delay: Long = 0L) {
        animator.startDelay = delay
        animator.start()
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (animator.isPaused) animator.resume()
    }

    override fun onStop(owner: LifecycleOwner) {
        animator.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        lifecycle.removeObserver(this)
    }
}
