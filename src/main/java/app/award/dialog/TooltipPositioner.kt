/*
 * Waits for one layout pass of the watched view, then shows a Lottie tooltip from the default
 * state provider over the content layout, offset from the action button's measured width.
 */
package app.award.dialog

import android.view.View
import common.core.ktx.ui.dp2px

class TooltipPositioner(private val host: GiftBigDialogFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, l: Int, t: Int, r: Int, b: Int,
        oldL: Int, oldT: Int, oldR: Int, oldB: Int
    ) {
        // Removed first so the tooltip is shown only once.
        v.removeOnLayoutChangeListener(this)

        val allButtonWidth = host.binding.actionButton.width
        // At density 3, a 200px button gives 100 - 120 = -20.
        val startMargin = allButtonWidth / 2 - host.requireActivity().dp2px(40)
        val topMargin = host.requireActivity().dp2px(10)

        host.defaultStateProvider.value.showLottie(
                host.binding.contentLayout,
                host.binding.actionButton,
                startMargin,
                topMargin
            )
    }
}
