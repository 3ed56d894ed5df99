/*
 * Runs the dialog's positive listener when one is set, then dismisses the dialog.
 */
package app.ui.dialog.password

import android.view.View

class DismissClickListener2(val dialog: WifiPasswordDialog2) : View.OnClickListener {

    override fun onClick(v: View) {
        val listener = dialog.positiveListener
        listener?.onClick(v)
        dialog.dismiss()
    }
}
