/*
 * Click handler for RedPacketSuccessFragment: stores result code -2, then dismisses it even if its
 * state is already saved.
 */
package app.award.dialog

import android.view.View

/**
 * 关闭按钮
 */
class BottomCloseListener(val dialog: RedPacketSuccessFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
