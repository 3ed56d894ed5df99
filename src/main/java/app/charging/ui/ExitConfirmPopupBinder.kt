package app.charging.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.lock.screen.ResourceLookup
import app.res.StyleIds
import app.feed.ui.ViewIds
import com.tz.gg.zz.lock.v.popup.EasyPopup
import core.strings.StringDecoder
import core.text.ByteStringDecoder

class ExitConfirmPopupBinder(private val fragment: ChargingFragment) : EasyPopup.ooO00ooO {
    override fun ooO00ooO(view: View, popup: EasyPopup) {
        val closeItem = view.findViewById<View>(ViewIds.pw_item_close_news) as TextView
        closeItem.text = ByteStringDecoder.decode(byteArrayOf(), 228)
        closeItem.setOnClickListener {
            val tracker = ResourceLookup.instance.openFourth()
            // undo the XOR chain on the encoded bytes
            val bs = byteArrayOf()
            // Running from the last index down XORs each byte with its predecessor while that
            // predecessor still holds its encoded value; index 0 is then XORed with its own key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (198 xor bs[0].toInt()).toByte()
            tracker.logEvent(String(bs, Charsets.UTF_8))
            popup.oOo000oo()
            with(fragment) {
                // The dialog is built inside with(fragment), so requireContext() and the this
                // passed to CloseActivityClickListener both refer to the fragment.
                AlertDialog.Builder(requireContext(),
                    StyleIds.Theme_AppCompat_Light_Dialog_Alert
                ).setTitle(StringDecoder.decodeString(byteArrayOf(), 179))
                    .setMessage(ByteStringDecoder.decode(byteArrayOf(), 218))
                    .setNegativeButton(StringDecoder.decodeString(byteArrayOf(), 203), CloseActivityClickListener(this))
                    .setPositiveButton(StringDecoder.decodeString(byteArrayOf(), 163), NoOpClickListener)
                    .create().apply {
                        show()
                        // Colours are set after show(), because getButton returns the buttons only
                        // once the dialog has been shown.
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
            }
        }
    }
}
