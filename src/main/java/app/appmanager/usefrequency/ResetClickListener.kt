/*
 * On click, this listener shrinks the search field with a 400 ms width animation, and
 * CollapseWidthListener applies each value. When the animation ends, AnimatorEndListener runs the
 * lambda, which clears and unfocuses the field, restores the middle layout and search button,
 * hides the close button and hides the keyboard. The peekDecorView call may return null, and then
 * a null window token is passed to hideKeyboard.
 */
package app.appmanager.usefrequency

class ResetClickListener(private val host: app.manager.AppManagerActivity) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val activity: app.manager.AppManagerActivity = host
        // Runs when the collapse animation ends: restores the toolbar and hides the keyboard
        val lambda: () -> Unit = {
            val activity: app.manager.AppManagerActivity = host
            activity.searchEdit.clearFocus()
            activity.searchEdit.setText("")
            activity.middleLayout.setVisibility(0)
            activity.searchCloseButton.setVisibility(8)
            activity.searchButton.setVisibility(0)
            val constrainLayout = activity.window
            val peekDecorView = if (constrainLayout != null) constrainLayout.peekDecorView() else null
            activity.hideKeyboard(peekDecorView?.windowToken)
        }
        val initialTab = app.manager.AppManagerActivity.Companion.initialTab
        // Animate the search field width from 333dp down to 120dp
        val intArray = IntArray(2)
        val res = app.base.core.di.component.holder.ComponentHolder.baseAppComponent.context().getResources()
        intArray[0] =
            (app.util.ui.metrics.DisplayMetricsHelper.getDisplayMetrics(byteArrayOf(), 168, res).density * 333.0f + 0.5f).toInt()
        val res2 = app.base.core.di.component.holder.ComponentHolder.baseAppComponent.context().getResources()
        intArray[1] =
            (app.util.ui.metrics.DisplayMetricsHelper.getDisplayMetrics(byteArrayOf(), 168, res2).density * 120.0f + 0.5f).toInt()
        val valueAnimator = android.animation.ValueAnimator.ofInt(*intArray)
        val animatorvar = valueAnimator.setDuration(400)

        animatorvar.addUpdateListener(CollapseWidthListener(activity))
        // The text is cleared only in the end lambda, so the field keeps its content while it
        // shrinks.
        animatorvar.addListener(AnimatorEndListener(lambda))
        animatorvar.start()
    }
}
