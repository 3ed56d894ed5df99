/*
 * Closes the money-task dialog with plain dismiss after recording an event, and sets no result
 * code.
 */
package app.dialog.reward.listener

import android.view.View
import app.cache.debug.EventDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog

class MoneyTaskCloseListener(private val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 0xEB))
        dialog.dismiss()
    }
}
