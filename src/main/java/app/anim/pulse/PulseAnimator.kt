package app.anim.pulse

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View

/**
 * Makes a view pulse: it grows a little and shrinks back, over and over, each beat taking [duration]
 * ms. [start] begins it on a view (ending any earlier pulse); [animator] is the running one.
 */
class PulseAnimator {

    var duration: Long = 1000L

    var animator: Animator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f),
        ).apply {
            duration = this@PulseAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
