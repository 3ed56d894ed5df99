/*
 * Wires the close item of a popup menu. A click records a tracking event, dismisses the popup and
 * shows a confirmation alert. The alert's positive button ends the lock screen through
 * FinishActivityListener, and its negative button does nothing. The fragment supplies the dialog's
 * context and is passed on to that listener.
 */
package app.ad.popup

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.lock.screen.ResourceLookup
import app.feed.ui.StyleIds
import app.feed.ui.ViewIds
import codec.StringDecoder
import com.tz.gg.zz.lock.v.popup.EasyPopup

/** Popup menu item binder — close card button behavior. */
class CloseButtonBinder(@JvmField val fragment: EmptyScreenFragment) : EasyPopup.ooO00ooO {

    /**
     * Called with the popup's content view, which must contain the close item, because the
     * findViewById result is used without a null check.
     */
    override fun ooO00ooO(view: View, popup: EasyPopup) {
        view.findViewById<View>(ViewIds.pw_item_close_cardscreen)
            .setOnClickListener {
                val tracker = ResourceLookup.openFirst()
                // Decode the embedded string in place
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 239).toByte()
                tracker.track(String(bs, Charsets.UTF_8))
                // Dismisses the popup before the dialog is built, so only the dialog stays on
                // screen.
                popup.oOo000oo()

                // requireContext throws if the fragment is no longer attached when the item is
                // clicked.
                AlertDialog.Builder(fragment.requireContext(), StyleIds.Theme_AppCompat_Light_Dialog_Alert).apply {
                    setTitle(StringDecoder.decode(byteArrayOf(), 90))
                    setMessage(StringDecoder.decode(byteArrayOf(), 229))
                    setPositiveButton(StringDecoder.decode(byteArrayOf(), 48), FinishActivityListener(fragment))
                    setNegativeButton(StringDecoder.decode(byteArrayOf(), 88), NoOpClickListener.instance)
                }.create().show()
            }
    }
}
