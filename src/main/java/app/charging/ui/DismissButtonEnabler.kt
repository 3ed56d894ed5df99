/*
 * When the popup closes, logs an event and then re-enables the given button 200 ms later through
 * the view's message queue.
 */
package app.charging.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.lock.screen.ResourceLookup

/**
 * 弹窗关闭后延时重新启用按钮的监听器。
 *
 * @property button 需要重新启用的 ImageView 按钮
 */
class DismissButtonEnabler(private val button: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // 弹窗关闭事件监控
        val logger = ResourceLookup.instance.openFourth()
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        // Walks from the end so that each byte is XORed with its still-encoded predecessor.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (238.toByte().toInt() xor bs[0].toInt()).toByte()
        logger.logEvent(String(bs, Charsets.UTF_8))
        button.postDelayed({ button.isEnabled = true }, 200)
    }
}
