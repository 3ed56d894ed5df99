/*
 * Ignores its Int argument and calls the fragment's hint animation, then its coin effect.
 */
package app.lottery.mvvm.action

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRefreshLambda(val fragment: LotteryFragment): (Int)-> Unit {

    override fun invoke(type: Int) {
        fragment.showHintAnimation()
        fragment.playCoinEffect()
    }
}
