/*
 * Launches an explicitly named activity through the host fragment instead of the passed context.
 * Any exception from the launch is caught, such as one for a target that does not exist.
 */
package app.scenes.networktest.launcher

import android.content.Context
import android.content.Intent
import app.core.text.codec.strings.StringDecoder
import runtime.strings.XorCipher

/**
 * 借助 PermissionHeaderFragment 启动 Activity，启动失败时返回 false。
 */
class HeaderActivityStarter(private val host: PermissionHeaderFragment) : PermissionHeaderFragment.ActivityStarter {
    override fun startActivity(context: Context): Boolean {
        val intent = Intent()
        // Package name first, class name second, which makes the intent explicit.
        intent.setClassName(XorCipher.decode(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 227))
        return try {
            host.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
