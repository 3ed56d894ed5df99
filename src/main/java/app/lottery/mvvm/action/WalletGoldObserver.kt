/*
 * Updates the header's gold display from tagged animation events.
 */
package app.lottery.mvvm.action

import animation.driver.value.AnimationEvent
import app.client.modules.lottery.databinding.LotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import androidx.lifecycle.Observer

/**
 * 显示积分
 */
class WalletGoldObserver<T>(owner: LotteryFragment) : Observer<T> {

    val owner: LotteryFragment = owner

    override fun onChanged(t: T) {
        val ev = t as AnimationEvent
        // Untagged events change nothing. A tagged event with a null tag sets the gold to 0.0F;
        // otherwise a helper converts the tag.
        if (ev.isTagged) {
            (owner.binding as LotteryBinding).header.setUserGold(
                ev.tag?.let { oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.o00Ooo0o(it) } ?: 0.0F
            )
        }
    }
}
