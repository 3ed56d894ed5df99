/*
 * Handles child clicks in a LotteryFragment's red-packet list. Only a click on the small
 * red-packet button counts: it shows a message chosen by position (0 error, 1 success, 2 warning,
 * any other position none), locks that record, asks the fragment for a draw, and then mirrors the
 * lock into viewModel2 before refreshing it.
 */
package app.lottery.mvvm.action

import android.view.View
import animation.driver.callback.listener.PowerGauge
import app.ui.util2.MessageHelper
import com.app.lottery.mvvm.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryRedPacketClickListener(val fragment: LotteryFragment): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.lottery_small_red_packet_btn){
            when(position){
                0 -> MessageHelper.instance.showError()
                1 -> MessageHelper.instance.showSuccess()
                2 -> MessageHelper.instance.showWarning()
            }
            // position must index fragment.records. The flag is cleared before notifyItemChanged
            // so the rebound row already shows the record as locked.
            fragment.records[position].canDraw = false
            adapter.notifyItemChanged(position)
            fragment.requestLottery(fragment.records[position].kind, PowerGauge.build(PowerGauge.current.level(), false, 1))
            /* viewModel更新抽奖结果 */
            fragment.viewModel2.lotteryState.snapshot()?.items?.get(position)?.canDraw = false
            fragment.viewModel2.refresh()
        }
    }
}
