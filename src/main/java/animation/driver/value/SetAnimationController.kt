/*
 * Runs two ObjectAnimators on the same view together inside an AnimatorSet, each on a property
 * named by a different decoder and each repeating without end. The listener sits on the set, not
 * on the two children, and turns the set's callbacks into AnimationEvent items on state. Since the
 * children never finish, the set ends only through cancel, which is reached from lifecycle destroy
 * or a direct call.
 */
package animation.driver.value

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.support.text.codec.bytes.ByteStringDecoder
import androidx.lifecycle.LifecycleOwner
import base.arch.ItemStateHolder
import base.codec.StringDecoder

class SetAnimationController(
    owner: LifecycleOwner,
    callback: (ItemStateHolder<AnimationEvent>) -> Unit
) : AnimationController(
    owner = owner,
    callback = callback
) {

    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator?) {
            state.onNext(animatorSet?.let { AnimationEvent.CancelEvent() })
        }

        // Unlike the single-animator controllers, this does not remove the listener; cancel
        // detaches it instead.
        override fun onAnimationEnd(animation: Animator?) {
            state.onNext(
                animatorSet?.let {
                    AnimationEvent.EndEvent(
                        animator = animation
                    )
                }
            )
        }

        // An AnimatorSet has no repeat count of its own and the children's repeats report to no
        // listener here, so their restarts do not arrive through this callback.
        override fun onAnimationRepeat(animation: Animator?) {
            state.onNext(animatorSet?.let { AnimationEvent.RepeatEvent() })
        }

        override fun onAnimationStart(animation: Animator?) {
            state.onNext(
                animatorSet?.let {
                    AnimationEvent.StartEvent(
                        animator = animation
                    )
                }
            )
        }
    }

    private var animatorSet: AnimatorSet? = null

    /**
     * Both children receive the same values, so with values 0f and 1f each property goes from 0 to
     * 1, over the set's duration, then restarts.
     */
    override fun animate(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(
            view,
            ByteStringDecoder.decodeString(byteArrayOf(), 163),
            *values
        )
        val secondAnimator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decodeString(byteArrayOf(), 234),
            *values
        )
        animatorSet?.addListener(listener)
        // AnimatorSet.setDuration applies to every child added later by play, so each child runs
        // for this duration per cycle.
        animatorSet?.setDuration(duration)
        firstAnimator?.repeatCount = ValueAnimator.INFINITE
        firstAnimator?.repeatMode = ValueAnimator.RESTART
        secondAnimator?.repeatCount = ValueAnimator.INFINITE
        secondAnimator?.repeatMode = ValueAnimator.RESTART
        // The set's interpolator is passed on to both children, replacing their default curve.
        animatorSet?.interpolator = DecelerateInterpolator()
        animatorSet?.play(firstAnimator)?.with(secondAnimator)
        animatorSet?.start()
    }

    /**
     * Cancelling the set cancels both infinite children, which is the only point where the set
     * reports cancel and end.
     */
    override fun cancel() {
        animatorSet?.cancel()
        animatorSet?.removeListener(listener)
        animatorSet = null
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }
}
