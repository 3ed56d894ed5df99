/*
 * Consumes back-key events whose repeatCount is zero, so a dialog using it skips default back
 * handling.
 */
package app.ui.loading

import android.content.DialogInterface
import android.view.KeyEvent

object LoadingDialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }
}
