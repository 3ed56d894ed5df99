/*
 * Reacts to the result of a soft keyboard request: when the keyboard reports hidden, whether it
 * was already hidden or has just been hidden, it toggles the soft input through the input method
 * service.
 */
package app.util.system

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.context.AppContext
import lib.XorCipher.StringDecoder

class KeyboardResultReceiver(handler: Handler) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, data: Bundle?) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
            val imm = AppContext.getApplication()
                    .getSystemService(StringDecoder.decodeString(byteArrayOf(), 168)) as InputMethodManager?
            if (imm != null) {
                imm.toggleSoftInput(0, 0)
            } else {
                throw NullPointerException(StringDecoder.decodeString(byteArrayOf(), 46))
            }
        }
    }
}
