/*
 * Observes animation events of the lottery wheel. It counts spins on start. On end, it either
 * loads an ad every fifth spin or opens the spin dialog for the current prize.
 */
package app.lottery.mvvm.action

import app.ad.loader.AdLoader
import animation.driver.value.AnimationEvent
import app.client.modules.common.prize.helper.PrizeHelper
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import androidx.lifecycle.Observer

class LotteryStateObserver<T>(owner: LotteryFragment) : Observer<T> {

    val owner: LotteryFragment = owner

    override fun onChanged(t: T) {
        // Throws ClassCastException if the observed value is not an AnimationEvent.
        val event = t as AnimationEvent
        //动画状态观察
        when {
            event.isStart -> {
                owner.logger.log(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 56))
                owner.spinCount++
            }
            event.isEnd -> {
                owner.logger.log(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 176))

                //计数达到5次时加载广告
                if (owner.spinCount == 5) {
                    //重置计数器
                    owner.spinCount = 0
                    // Example: after five starts, spinCount is 5. The fifth end resets it to 0 and
                    // loads an ad instead of opening the dialog; any dialog then depends on
                    // AdStatusHandler.
                    AdLoader.loadAd(
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 214),
                        owner.childFragmentManager,
                        AdStatusCallback(AdStatusHandler(this))
                    )
                } else {
                    owner.currentPrize?.apply {
                        owner.showSpinDialog(weight, PrizeHelper.getInstance().obtain())
                    }
                }
            }
        }
    }
}
