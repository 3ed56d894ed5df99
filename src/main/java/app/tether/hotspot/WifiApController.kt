/*
 * Pre-Android-O hotspot backend that drives hidden WifiManager methods through reflection.
 * isEnabled calls a declared no-argument method and maps its Boolean to 1 or 0. startHotspot and
 * stopHotspot each look up a method that takes a WifiConfiguration and a Boolean. startHotspot
 * checks isEnabled first and, if the hotspot is already on, turns Wi-Fi off and stops the hotspot
 * before starting it again. Reflection failures are logged, not thrown.
 */
package app.tether.hotspot

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import java.lang.reflect.Method
import app.base.common.lib.di.holder.ComponentHolder
import app.core.text.codec.strings.StringDecoder
import app.tether.hotspot.HotspotManager.HotspotConfig
import cipher.strings.XorCipher

internal open class WifiApController : HotspotControl() {
    val context: Context get() = ComponentHolder.baseAppComponent.context()
    val wifiManager: WifiManager by lazy {
        val s = byteArrayOf()
        context.getSystemService(StringDecoder.decode(s, 211)) as WifiManager
    }

    /**
     * Any failure, such as a missing method, an access error or a non-Boolean result, yields 0, so
     * 0 also covers an unknown state.
     */
    override fun isEnabled(): Int = runCatching {
        val m = wifiManager.javaClass
            .getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 92))
            .apply { isAccessible = true }
        if (m.invoke(wifiManager) as Boolean) 1 else 0
    }.getOrDefault(0)

    override fun startHotspot(config: HotspotConfig): HotspotConfig {
        // Only the SSID is logged; asterisks stand in for the passphrase.
        HotspotManager.logger.info(StringDecoder.decode(byteArrayOf(), 51) + config.ssid + XorCipher.decodeString(byteArrayOf(), 62) + "***" + "}")

        val wifiConfig = config.toWifiConfiguration()
        try {
            if (isEnabled() == 1) {
                HotspotManager.disableWifi()
                stopHotspot()
            }

            val method = wifiManager.javaClass.getMethod(
                StringDecoder.decode(byteArrayOf(), 101),
                WifiConfiguration::class.java,
                Boolean::class.javaPrimitiveType
            )
            method.invoke(wifiManager, wifiConfig, true)
        } catch (e: Exception) {
            HotspotManager.logger.error(e, StringDecoder.decode(byteArrayOf(), 121))
        }

        // Returns the input config unchanged, even when the reflective call failed.
        return config
    }

    override fun stopHotspot() {
        HotspotManager.logger.info(XorCipher.decodeString(byteArrayOf(), 121))

        try {
            val method: Method = wifiManager.javaClass.getMethod(
                XorCipher.decodeString(byteArrayOf(), 120),
                WifiConfiguration::class.java,
                Boolean::class.javaPrimitiveType
            )
            // Passes a null configuration with false to switch the access point off.
            method.invoke(wifiManager, null, false)
        } catch (e: Exception) {
            HotspotManager.logger.error(e, XorCipher.decodeString(byteArrayOf(), 252))
        }
    }
}
