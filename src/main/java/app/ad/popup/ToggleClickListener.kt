package app.ad.popup

import android.view.View
import android.widget.ImageView
import app.lock.screen.ResourceLookup
import com.tz.gg.zz.lock.v.popup.EasyPopup

/** Click listener for the image view that opens the popup or closes it. */
class ToggleClickListener(
    @JvmField val popup: EasyPopup,
    @JvmField val imageView: ImageView,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!popup.oO0o0OOO()) {
            val tracker = ResourceLookup.openFirst()
            // Decode the embedded string in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 212).toByte()
            tracker.track(String(bs, Charsets.UTF_8))
            popup.o0oo0ooo(imageView, 2, 0)
            imageView.isEnabled = false
        } else {
            val tracker = ResourceLookup.openFirst()
            // Decode the embedded string in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 204).toByte()
            tracker.track(String(bs, Charsets.UTF_8))
            popup.oOo000oo()
        }
    }
}
