/*
 * An (Int) -> Unit callback that ignores its Int and plays the fragment's hint animation, then its
 * coin effect.
 */
package app.lottery.mvvm.action

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryFragmentRefreshLambda(val fragment: LotteryFragment): (Int) -> Unit {
    override fun invoke(int: Int) {
        fragment.showHintAnimation()
        fragment.playCoinEffect()
    }
}
