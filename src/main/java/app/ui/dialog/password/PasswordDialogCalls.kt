// Calls the password dialog's files make on it and on shared objects, under the names they use.
package app.ui.dialog.password

import android.app.Application
import androidx.databinding.DataBindingUtil
import app.cache.debug.EventDispatcher
import app.context.AppContext
import app.databinding.WifiDialogInputPasswordBinding

/** The binding of the dialog's shown content. */
fun WifiPasswordDialog.requireBinding(): WifiDialogInputPasswordBinding =
    DataBindingUtil.getBinding<WifiDialogInputPasswordBinding>(requireView())!!

fun WifiPasswordDialog.Companion.requireBinding(dialog: WifiPasswordDialog) = dialog.requireBinding()

/** Makes the connect result (a NetworkState ordinal) the dialog's result. */
fun WifiPasswordDialog.onConnectResult(state: Int?) {
    state?.let { setResultCode(it) }
}

internal fun AppContext.getApplication(): Application = application

internal fun EventDispatcher.trackEvent(event: String) = dispatchEvent(event, emptyMap())
