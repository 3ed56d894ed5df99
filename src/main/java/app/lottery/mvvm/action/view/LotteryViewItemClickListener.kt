/*
 * Handles child clicks in a LotteryView's stage list. Only a click on the small red-packet button
 * counts: it shows a message chosen by position, locks that stage item and rebinds its row, then
 * forwards the index.
 */
package app.lottery.mvvm.action.view

import android.view.View
import app.ui.util2.MessageHelper
import com.app.lottery.mvvm.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class LotteryViewItemClickListener(val view: LotteryView): OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(view.id == R.id.lottery_small_red_packet_btn){
            when(position){
                0 -> MessageHelper.instance.showError()
                1 -> MessageHelper.instance.showSuccess()
                2 -> MessageHelper.instance.showWarning()
            }
            // this.view is the LotteryView, while the bare view is the clicked child.
            this.view.stageItems[position].canDraw = false
            adapter.notifyItemChanged(position)
            // Nothing is forwarded when itemClickListener is null.
            this.view.itemClickListener?.onIndexSelected(position)
        }
    }
}
