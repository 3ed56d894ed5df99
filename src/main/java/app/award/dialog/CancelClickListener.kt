/*
 * Sets LotteryRedPacketFragment's result code to -2, then dismisses it even after its state is
 * saved.
 */
package app.award.dialog

import android.view.View

/**
 * 取消
 */
class CancelClickListener(val dialog: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
