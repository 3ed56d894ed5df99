/*
 * Click handler, usable as a plain function, that logs an event and then dismisses the given
 * password dialog.
 */
package app.ui.dialog.password

import android.view.View
import app.link.router.EventSink
import app.util.crypt.StringDecoder

class DismissClickListener(private val fragment: WifiPasswordDialog) : (View) -> Unit {
    override fun invoke(v: View) {
        EventSink.logEvent(StringDecoder.decode(byteArrayOf(), 213))
        fragment.dismiss()
    }
}
