package com.mc.cpyr.lib_common.motion.counter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import animation.driver.value.AnimationEvent
import com.mc.cpyr.lib_common.helper.text.format.AmountFormatter
import o00OOO0O.oo0O0o00.o0OOooO0_2

/**
 * Rolls a number shown in a text view from one value to another. The animation's events go to a
 * live value handed to [onEvents] at construction: a start event, the final amount (formatted) as a
 * tagged event when the roll ends, then an end event (a cancel event instead when it is stopped). The roll stops when [owner] is destroyed.
 */
class NumberRollAnimator(
    private val owner: LifecycleOwner,
    onEvents: (o0OOooO0_2<AnimationEvent>) -> Unit?
) {
    private val events = o0OOooO0_2<AnimationEvent>()
    private var animator: ValueAnimator? = null

    init {
        onEvents(events)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator?.cancel()
                animator = null
            }
        })
    }

    fun start(view: TextView, duration: Long, from: Float, to: Float) {
        animator?.cancel()
        val formatter = AmountFormatter.getInstance()
        val roll = ValueAnimator.ofFloat(from, to)
        roll.duration = duration
        roll.interpolator = DecelerateInterpolator()
        roll.addUpdateListener { view.text = formatter.format(it.animatedValue as Float) }
        roll.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationStart(animation: Animator) {
                events.value = AnimationEvent.StartEvent(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (cancelled) {
                    events.value = AnimationEvent.CancelEvent()
                    return
                }
                val text = formatter.format(to)
                view.text = text
                events.value = AnimationEvent.TaggedEvent(text)
                events.value = AnimationEvent.EndEvent(animation)
            }
        })
        animator = roll
        roll.start()
    }
}
