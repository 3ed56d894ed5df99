/*
 * Handles a click by calling the dialog's negativeListener, if set, then dismissing the dialog.
 */
package app.ui.dialog.password

import android.view.View

class DismissClickListener3(val dialog: WifiPasswordDialog2) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.negativeListener?.onClick(v)
        dialog.dismiss()
    }
}
