/*
 * Runs once, after the fragment's view is laid out, and shows a guide animation anchored to the
 * reward button. It waits for layout because the button's width, which the offset depends on, is
 * only known then.
 */
package app.mirorio.ui

import android.view.View
import com.game.main.scratchers.databinding.ScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import utils.android.common.ext.dp2px

class ScratchLayoutListener(val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removes itself before doing anything else, so later layout passes do not show the guide
        // again.
        v.removeOnLayoutChangeListener(this)
        (fragment.binding as ScratchersBinding).content.rewardButton.let {
            // The offset is half the button's width minus dp2px(40). For example, a 300-pixel-wide
            // button gives 150 minus dp2px(40).
            val translateX = it.width / 2 - fragment.requireActivity().dp2px(40)
            val translateY = fragment.requireActivity().dp2px(10)
            fragment.guideHelper.showLottie(
                rl = (fragment.binding as ScratchersBinding).content.layoutRoot,
                view = it,
                translateX = translateX,
                translateY = translateY
            )
        }
    }

}
