/*
 * Click handler that logs an event through EventDispatcher and then dismisses the given
 * WithdrawCashDialog; the clicked view is ignored.
 */
package app.dialog.reward.listener

import android.view.View
import app.cache.debug.EventDispatcher
import app.protect.text.codec.core.StringDecoder
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCashDismissListener(
    @JvmField val dialog: WithdrawCashDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 8))
        dialog.dismiss()
    }
}
