/*
 * Starts a timed animation on a view through a SetAnimationController bound to the given
 * LifecycleOwner, with UnitLambda as its do-nothing callback; defaults are 1, 1.1 and 1000.
 */
package app.anim.util

import android.view.View
import animation.driver.value.SetAnimationController
import androidx.lifecycle.LifecycleOwner

object ZoomAnimations {
    fun playZoom(
        view: View,
        placement: LifecycleOwner,
        from: Float = 1f,
        to: Float = 1.1f,
        duration: Long = 1000
    ) {
        val controller = SetAnimationController(placement, UnitLambda)
        controller.animate(view, duration, from, to, from)
    }
}
