/*
 * Animates the search field's width by copying each animated Int value into its layout params.
 */
package app.appmanager.usefrequency

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimationListener2(val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val params = host.searchEdit.layoutParams
        params.width = animator.animatedValue as Int
        // Changing the params object alone does not trigger a new measure pass, so a layout is
        // requested on every frame.
        host.searchEdit.requestLayout()
    }
}
