/*
 * When the search field is focused, this listener widens it with a 400 ms animation. The animator
 * sends each value to WidthAnimationListener, which writes it into the field's layout width. When
 * the animation ends, FocusAnimatorEndListener runs the lambda, which hides the middle layout and
 * search button and shows the close button.
 */
package app.appmanager.usefrequency

class FocusChangeListener(
    private val host: app.manager.AppManagerActivity,
) : android.view.View.OnFocusChangeListener {

    override fun onFocusChange(view: android.view.View?, hasFocus: Boolean) {

        // The decision uses the field's current focus, not the hasFocus argument, and losing focus
        // does nothing here.
        if (host.searchEdit.isFocused) {
            val activity: app.manager.AppManagerActivity = host
            val lambda = {
                val activity: app.manager.AppManagerActivity = host
                activity.middleLayout.setVisibility(8)
                activity.searchButton.setVisibility(8)
                activity.searchCloseButton.setVisibility(0)
            }
            // Animate the search field width from 120dp up to 333dp
            val intArray = IntArray(2)
            val res = app.base.core.di.component.holder.ComponentHolder.baseAppComponent.context().getResources()
            // Density times dp plus 0.5, truncated by toInt, rounds to whole pixels: a density of
            // 2.0 gives 240.5, which becomes 240 px.
            intArray[0] =
                (app.util.ui.metrics.DisplayMetricsHelper.getDisplayMetrics(byteArrayOf(), 168, res).density * 120.0f + 0.5f).toInt()
            val res2 = app.base.core.di.component.holder.ComponentHolder.baseAppComponent.context().getResources()
            intArray[1] =
                (app.util.ui.metrics.DisplayMetricsHelper.getDisplayMetrics(byteArrayOf(), 168, res2).density * 333.0f + 0.5f).toInt()
            val valueAnimator = android.animation.ValueAnimator.ofInt(*intArray)
            val animatorvar = valueAnimator.setDuration(400)

            animatorvar.addUpdateListener(WidthAnimationListener(activity))
            // The visibility swap runs only after the width animation ends, not while the field is
            // growing.
            animatorvar.addListener(FocusAnimatorEndListener(lambda))
            animatorvar.start()
        }
    }
}
