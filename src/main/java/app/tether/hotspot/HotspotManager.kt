/*
 * Singleton entry point for hotspot control. It picks a backend once, on first use, based on the
 * API level, exposes that backend's enabled state, and offers a helper that turns Wi-Fi off.
 * HotspotConfig carries the SSID and passphrase and builds the WifiConfiguration the pre-Android-O
 * backend passes through reflection. Context is read from ComponentHolder on each access, so the
 * app component must exist before any member here is used.
 */
package app.tether.hotspot

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.base.common.lib.log.factory.LoggerFactory
import app.base.common.lib.di.holder.ComponentHolder
import app.core.text.codec.strings.StringDecoder
import cipher.strings.XorCipher

object HotspotManager {
    private val context: Context
        get() = ComponentHolder.baseAppComponent.context()
    internal val controller: HotspotControl by lazy {
        // Android O and later get TetherManager; older releases use WifiApController.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TetherManager() else WifiApController()
    }

    val logger: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(XorCipher.decodeString(byteArrayOf(), 32))

    /**
     * Passes the backend's state through unchanged; WifiApController reports 1 for on and 0 for
     * off or for any reflection failure.
     */
    val isHotspotEnabled: Int
        get() = controller.isEnabled()

    private val wifiManager: WifiManager by lazy {
        val s = byteArrayOf()
        context.getSystemService(StringDecoder.decode(s, 155)) as WifiManager
    }

    fun disableWifi() {
        // Only writes when Wi-Fi is on, but the log line below runs either way.
        if (wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = false
        }
        logger.info(StringDecoder.decode(byteArrayOf(), 122))
    }

    @Parcelize
    data class HotspotConfig(val ssid: String, val passphrase: String) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run { writeString(ssid); writeString(passphrase) }
        /**
         * Sets up WPA-PSK over RSN, allowing both CCMP and TKIP as group and pairwise ciphers; the
         * SSID and key are copied as given.
         */
        fun toWifiConfiguration(): WifiConfiguration {
            return WifiConfiguration().apply {
                SSID = ssid
                preSharedKey = passphrase
                status = WifiConfiguration.Status.ENABLED
                allowedGroupCiphers.run {
                    set(WifiConfiguration.GroupCipher.CCMP)
                    set(WifiConfiguration.GroupCipher.TKIP)
                }
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedPairwiseCiphers.run {
                    set(WifiConfiguration.PairwiseCipher.TKIP)
                    set(WifiConfiguration.PairwiseCipher.CCMP)
                }
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
        }
    }

    init {
        XorCipher.decodeString(byteArrayOf(), 253)
    }
}
