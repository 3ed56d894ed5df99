/*
 * Handles the withdraw-cash confirm click. It reads the confirm button, records an event and
 * dismisses the dialog without setting a result code.
 */
package app.dialog.reward.listener

import android.view.View
import app.award.common.ui.databinding.WithdrawCashBinding
import app.cache.debug.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import o00OOO0O.o0oooOo0.ooOOoO0_2

class WithdrawCashClickListener(private val dialog: WithdrawCashDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val buttonCoords = ooOOoO0_2.oOOooo00(byteArrayOf(), 0x0D)
        // The cast throws ClassCastException if the dialog's binding is not a WithdrawCashBinding.
        val confirmButton = (dialog.binding as WithdrawCashBinding).confirmButton
        // The comparison result is not used
        buttonCoords == confirmButton.text
        // The event is recorded before dismissing, while the dialog is still attached.
        EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0xAA))
        dialog.dismiss()
    }

}
