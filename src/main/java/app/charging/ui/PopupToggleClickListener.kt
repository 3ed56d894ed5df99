package app.charging.ui

import android.view.View
import android.widget.ImageView
import app.lock.screen.ResourceLookup
import com.tz.gg.zz.lock.v.popup.EasyPopup

class PopupToggleClickListener(private val popup: EasyPopup, private val icon: ImageView) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!popup.oO0o0OOO()) {
            val tracker = ResourceLookup.instance.openFourth()
            // undo the XOR chain on the encoded bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (230 xor bs[0].toInt()).toByte()
            tracker.logEvent(String(bs, Charsets.UTF_8))
            popup.o0oo0ooo(icon, 2, 0)
            // Nothing in this listener re-enables the icon.
            icon.isEnabled = false
        } else {
            val tracker = ResourceLookup.instance.openFourth()
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // This uses the same decoding as the first branch but a different first-byte key, 103
            // instead of 230.
            bs[0] = (103 xor bs[0].toInt()).toByte()
            tracker.logEvent(String(bs, Charsets.UTF_8))
            popup.oOo000oo()
        }
    }
}
