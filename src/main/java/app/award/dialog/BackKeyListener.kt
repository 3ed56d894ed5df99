/*
 * Consumes back-key presses, both down and up, so back cannot cancel the dialog; other keys are
 * not consumed.
 */
package app.award.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener:DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
       return keyCode==KeyEvent.KEYCODE_BACK
    }
}
