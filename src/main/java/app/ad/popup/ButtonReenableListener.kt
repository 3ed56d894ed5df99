/*
 * Re-enables a trigger image view after a popup window is dismissed. It first logs a message
 * through the stat logger, then posts the enable call with a 200 ms delay instead of enabling the
 * view at once.
 */
package app.ad.popup

import android.widget.ImageView
import android.widget.PopupWindow
import app.ad.StatLoggers

class ButtonReenableListener(val imageView: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss(){
        val logger = StatLoggers.logger()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 98).toByte()
        logger.log(String(bs, Charsets.UTF_8))
        // Make the trigger view clickable again shortly after the popup closes
        imageView.postDelayed({ imageView.isEnabled = true }, 200L)
    }
}
