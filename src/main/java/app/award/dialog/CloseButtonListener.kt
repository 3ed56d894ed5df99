/*
 * On click, sets the given fragment's result to -2, then dismisses it allowing state loss.
 */
package app.award.dialog

import android.view.View

class CloseButtonListener(val fragment: RedPacketSuccessFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.setResult(-2)
        fragment.dismissAllowingStateLoss()
    }
}
