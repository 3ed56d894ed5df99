package com.mc.cpyr.lib_common.utils

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import app.lottery.anim.FlyAnimHelper

/** The coin fly effect: [count] coins fly from [fromView] to [toView]; [onEnd] runs when the first lands. */
object CoinFlyAnimator {

    fun fly(container: ViewGroup?, fromView: View?, toView: View, count: Int, onEnd: () -> Unit) =
        FlyAnimHelper.startFly(container, fromView, toView, count, object : FlyAnimHelper.AnimListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) = onEnd()

            override fun update(value: Float) {}
        })
}
