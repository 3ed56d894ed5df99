/*
 * Copies each animated Int value into the search field's layout width and requests a relayout so
 * the new width takes effect.
 */
package app.appmanager.usefrequency

class WidthAnimationListener(private val host: app.manager.AppManagerActivity) : android.animation.ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        val params = host.searchEdit.layoutParams
        params.width = animation.animatedValue as Int
        host.searchEdit.requestLayout()
    }
}
