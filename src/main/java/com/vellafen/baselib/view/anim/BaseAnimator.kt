package com.vellafen.baselib.view.anim

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A view animation that repeats while [lifecycle] is started: paused when it stops, ended when it is
 * destroyed or [cancel]led. Subclasses make the animator.
 */
abstract class BaseAnimator(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    protected abstract fun createAnimator(): ValueAnimator

    private val animator: Animator by lazy {
        createAnimator().apply { repeatCount = ValueAnimator.INFINITE }
    }

    fun start(delay: Long = 0L) {
        animator.startDelay = delay
        animator.start()
        lifecycle.addObserver(this)
    }

    fun cancel() {
        animator.cancel()
        lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (animator.isPaused) animator.resume()
    }

    override fun onStop(owner: LifecycleOwner) {
        animator.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) = cancel()
}
