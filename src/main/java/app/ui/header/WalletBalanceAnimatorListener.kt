/*
 * Shows each frame of a float ValueAnimator as the wallet view's balance text, so a balance change
 * counts up or down on screen instead of jumping.
 */
package app.ui.header

import android.animation.ValueAnimator
import app.anim.util.FloatFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletBalanceAnimatorListener(private val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast assumes the animator produces floats; any other value type throws
        // ClassCastException on the first frame.
        val value = (valueAnimator.animatedValue as Float)
        walletView.binding.balanceText.text = FloatFormatter.format(value, 2)
    }

}
