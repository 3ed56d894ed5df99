/*
 * Listens to the fly animation of the lottery fragment; only the start event acts, while update
 * and end have empty bodies.
 */
package app.lottery.mvvm.action

import android.animation.Animator
import android.view.View
import app.lottery.anim.FlyAnimHelper
import app.client.modules.lottery.databinding.LotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/**
 * 动画监听
 */
class FragmentAnimListener(val fragment: LotteryFragment) :
    FlyAnimHelper.AnimListener {

    override fun update(fraction: Float) {
    }

    override fun onAnimationStart(animator: Animator) {
        (fragment.binding as LotteryBinding).lotteryPoint.visibility = View.INVISIBLE
        // In auto-lottery mode, this fires the hint view's click handler as if the user had tapped
        // it.
        if(fragment.isAutoLottery) {
            (fragment.binding as LotteryBinding).hintLayout.hint.performClick()
        }
    }

    override fun onAnimationEnd(animator: Animator) {
    }

}
