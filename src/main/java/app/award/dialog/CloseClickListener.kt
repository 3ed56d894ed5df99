/*
 * Sets GiftBigDialogFragment's result code to -2 before dismissing it with state loss allowed.
 */
package app.award.dialog

import android.view.View

/**
 * 关闭
 */
class CloseClickListener(val dialog: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
