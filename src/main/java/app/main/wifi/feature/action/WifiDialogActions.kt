// Handlers of the Wi-Fi list's confirm dialogs.
package app.main.wifi.feature.action

import android.view.View
import app.util.system.LogHelper

/** The cancel button of a confirm dialog: nothing to do but close it. */
object CancelClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        LogHelper.logEvent(javaClass.simpleName, "cancel")
    }
}

/** Logs whether a confirm dialog was confirmed. */
object DialogResultHandler : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        LogHelper.logEvent(javaClass.simpleName, confirmed.toString())
    }
}

/** Hands network [wifi] to the details page being routed to (its argument of the hidden key). */
class WifiDialogCallback(private val wifi: app.network.connectivity.WifiInfo2) :
        (com.alibaba.android.arouter.facade.Postcard) -> Unit {
    override fun invoke(postcard: com.alibaba.android.arouter.facade.Postcard) {
        postcard.withParcelable(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 12), wifi)
    }
}
