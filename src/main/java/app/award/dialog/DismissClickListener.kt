/*
 * Same effect as CloseClickListener: result code -2, then dismissAllowingStateLoss on
 * GiftBigDialogFragment.
 */
package app.award.dialog

import android.view.View

/**
 * 关闭
 */
class DismissClickListener(val dialog: GiftBigDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
