/*
 * Wraps an Android ValueAnimator over float values and reports its lifecycle through the inherited
 * state as AnimationEvent values. Both animate overloads build a new animator, attach the
 * listeners and then start it. While it runs, each frame is sent as a TaggedEvent holding
 * PowerGauge's formatted value, with StartEvent and EndEvent around the run. pause, resume and
 * cancel act on whichever animator the field currently holds.
 */
package animation.driver.value

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import animation.driver.callback.listener.PowerGauge
import androidx.lifecycle.LifecycleOwner
import core.model.ItemStateHolder

class ValueAnimatorDriver(placement: LifecycleOwner, listener: (ItemStateHolder<AnimationEvent>) -> Unit) : AnimationController(placement, listener) {
    @JvmField
    var animator: ValueAnimator? = null
    fun animate(
        delay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.apply {
            this.duration = duration
            this.interpolator = interpolator
            startDelay = delay
        }
        // Listeners are attached before start() so the start event and first frame are not missed.
        attachListeners()
        animator?.start()
    }

    fun attachListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The cast holds because the animator is built with ofFloat, so ofFloat(0f, 100f)
                // yields floats from 0 to 100.
                val value = animation.animatedValue as Float
                // Sends null instead of a tagged event once cancel() has cleared the field.
                state.update(
                    if (animator != null) AnimationEvent.TaggedEvent(
                        PowerGauge.instance().formatValue(value)
                    ) else null
                )
            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                state.update(AnimationEvent.StartEvent(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                state.update(AnimationEvent.EndEvent(animation))
            }

            // No event is sent here, but ValueAnimator.cancel() on a running animator also calls
            // onAnimationEnd, so an EndEvent still follows a cancel.
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun cancel() {
        animator?.cancel()
        // After this, pause and resume do nothing until animate runs again.
        animator = null
    }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        // Unlike the other overload, this keeps ValueAnimator's default interpolator and sets no
        // start delay.
        animator = ValueAnimator.ofFloat(*values)
        animator?.duration = duration
        attachListeners()
        animator?.start()
    }

}
