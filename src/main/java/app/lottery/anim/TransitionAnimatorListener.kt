/*
 * Acts as the Animator listener for a transient image animation. On start it forwards to an
 * optional start listener. On end it removes the image from its container and then notifies an
 * optional end listener. Cancel and repeat are ignored.
 */
package app.lottery.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class TransitionAnimatorListener(
    private val container: ViewGroup,
    private val imageView: ImageView,
    private val endListener: AnimationHelper.FloatUpdateListener?,
    private val animator: ValueAnimator,
    private val startListener: AnimationHelper.FloatUpdateListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (startListener != null) {
            startListener.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // The removal happens first, so the end listener runs with the image already detached.
        container.removeView(imageView)

        if (endListener != null) {
            // This passes the stored animator, not the callback's animation argument.
            endListener.onAnimationEnd(animator)
        }
    }

    /**
     * A cancel leaves the image attached unless onAnimationEnd also follows.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
