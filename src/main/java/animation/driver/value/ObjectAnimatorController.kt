/*
 * Drives a single ObjectAnimator on a view property whose name comes from StringDecoder, using an
 * accelerate-decelerate curve. A listener forwards each animator callback into the inherited state
 * as an AnimationEvent. Lifecycle pause, resume and destroy act on whichever animator the field
 * holds.
 */
package animation.driver.value

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import base.arch.ItemStateHolder
import base.codec.StringDecoder

class ObjectAnimatorController(
    owner: LifecycleOwner,
    callback: (ItemStateHolder<AnimationEvent>) -> Unit
) : AnimationController(
    owner = owner,
    callback = callback
) {

    /**
     * Each callback wraps its event in animator?.let, so an event is pushed only while the field
     * is set; otherwise onNext receives null.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator?) {
            state.onNext(animator?.let { AnimationEvent.CancelEvent() })
        }

        override fun onAnimationEnd(animation: Animator?) {
            // Detaches before emitting so the finished animator keeps no reference to this
            // listener.
            animator?.removeListener(this)
            state.onNext(
                animator?.let {
                    AnimationEvent.EndEvent(
                        animator = animation
                    )
                }
            )
        }

        override fun onAnimationRepeat(animation: Animator?) {
            state.onNext(animator?.let { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationStart(animation: Animator?) {
            state.onNext(
                animator?.let {
                    AnimationEvent.StartEvent(
                        animator = animation
                    )
                }
            )
        }
    }

    private var animator: ObjectAnimator? = null

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decodeString(byteArrayOf(), 24),
            *values
        )
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        // start runs in the also block, after setDuration, so the new duration applies to this
        // run.
        animator?.setDuration(duration).also {
            animator?.start()
        }
    }

    /**
     * Cancelling before detaching lets the cancel and end callbacks still reach state while the
     * field is set; clearing it afterwards turns pause and resume into no-ops.
     */
    override fun cancel() {
        animator?.cancel()
        animator?.removeListener(listener)
        animator = null
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }
}
