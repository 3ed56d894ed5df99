/*
 * Attaches a RedPacketAmountObserver to the given observable under the dialog's view lifecycle
 * owner. The observer reaches the dialog back through this lambda.
 */
package app.dialog.reward.listener

import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import o00OOO0O.oo0O0o00.o0OOooO0_2

class RedPacketDataLambda(val dialog: RedPacketDialog) : Function1<@ParameterName(
    name = "it"
) o0OOooO0_2<*>, Unit?> {
    override fun invoke(it: o0OOooO0_2<*>) {
        // Fragment.getViewLifecycleOwner throws if the dialog has no view, so this must run while
        // the view exists.
        it.observe(
            dialog.viewLifecycleOwner,
            RedPacketAmountObserver(this)
        )
    }
}
