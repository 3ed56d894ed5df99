/*
 * Wraps the platform Wi-Fi, connectivity and telephony services behind a lazily created singleton
 * that can disconnect, forget a network, report the current link and connect. Each of the four
 * suspend methods logs a fixed entry message and then switches to Dispatchers.IO for the blocking
 * system calls. getConnectInfo first sorts the link into a numbered category, then maps that
 * category onto a ConnectInfo.NetworkType. Only for Wi-Fi does it also fill in the address, speed,
 * signal and hardware fields. connect always awaits disconnect first, then either re-enables a
 * saved configuration or forgets any network with that SSID and adds a freshly built
 * WifiConfiguration.
 */
package app.network.impl

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.context.AppContext
import app.util.LogHelper
import app.util.NetworkHelper
import app.util.WifiHelper
import app.network.connectivity.WifiInfo2
import app.net.util.LogUtils
import app.net.util.MacAddressUtil
import app.text.assemble.core.StringAssembler
import app.text.decode.core.impl.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.cipher.StringCipher

/**
 * WIFI相关
 */
class WifiDataImpl {
    /**
     * Holds the single shared instance; Kotlin's default lazy is synchronized, so concurrent first
     * calls to getInstance still create only one WifiDataImpl.
     */
    companion object {
        private val lazyInstance = lazy { WifiDataImpl() }

        /**
         * Runs once, when the companion object is first initialized, which happens before the
         * first getInstance call completes.
         */
        init {
            StringCipher.decode(byteArrayOf(), 27)
        }

        fun getInstance(): WifiDataImpl = lazyInstance.value
    }

    /**
     * 断开当前Wifi连接
     */
    suspend fun disconnect(): Boolean {
        LogUtils.logInfo(
            StringCipher.decode(byteArrayOf(), 187),
            StringDecoder.decode(byteArrayOf(), 17)
        )

        // The platform disconnect call blocks, so it runs on the IO dispatcher, and its Boolean
        // result is returned unchanged.
        return withContext(Dispatchers.IO) {
            return@withContext WifiHelper.getWifiManager().disconnect()
        }
    }

    /**
     * 断开并忘记特定的 Wi-Fi 网络
     */
    suspend fun removeConnect(wifiInfo: WifiInfo2): Boolean {
        LogUtils.logInfo(
            StringDecoder.decode(byteArrayOf(), 102),
            StringCipher.decode(byteArrayOf(), 206)
        )
        // The disconnect result is ignored; forgetNetwork is the last expression of the block, so
        // the caller only learns whether forgetting the network by SSID succeeded.
        return withContext(Dispatchers.IO) {
            WifiHelper.getWifiManager().disconnect()
            WifiHelper.forgetNetwork(wifiInfo.ssid)
        }
    }

    /**
     * 获取当前正在连接的网络信息
     */
    @SuppressLint("HardwareIds")
    suspend fun getConnectInfo(): ConnectInfo {
        LogUtils.logInfo(
            StringCipher.decode(byteArrayOf(), 85),
            StringCipher.decode(byteArrayOf(), 167)
        )

        // These results are declared outside the IO block and start as empty text or zero.
        // Branches other than Wi-Fi overwrite only the name, so a mobile or offline result carries
        // an empty address, speed and MAC and a signal of 0.
        var wifiName = ""
        var signalStrength = 0
        var ipAddress = ""
        var linkSpeed = ""
        var macAddress = ""

        return withContext(Dispatchers.IO) {
            var networkType = ConnectInfo.NetworkType.UNKNOWN

            // 检查网络连接状态
            // 1: 无网络, 2: 2G, 3: 3G, 4: 4G, 5: 5G, 6: Wifi, 7: 其他
            val connectType = if (!NetworkHelper.isNetworkAvailable()) {
                1
            } else {
                // Any exception while querying connectivity counts as not Wi-Fi, which sends the
                // lookup down the mobile-type path instead of failing.
                val isWifi = try {
                    val manager = NetworkHelper.getConnectivityManager()
                    // From Android Q the active network's capabilities decide whether this is
                    // Wi-Fi; older versions use the deprecated NetworkInfo, which must also report
                    // itself as connected.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        networkCapabilities != null &&
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    } else {
                        val activeNetworkInfo = manager.activeNetworkInfo
                        activeNetworkInfo != null && activeNetworkInfo.isConnected &&
                            activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (isWifi) {
                    6
                } else {
                    // Only reached when a network is available but it is not Wi-Fi; the telephony
                    // service is looked up by a decoded name and cast to TelephonyManager.
                    val telephonyManager = AppContext.getAppContext()
                        .getSystemService(StringCipher.decode(byteArrayOf(), 103)) as TelephonyManager
                    // Reading the network type needs the phone-state permission on newer platforms; without it the type is unknown
                    val mobileType = try {
                        telephonyManager.networkType
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        TelephonyManager.NETWORK_TYPE_UNKNOWN
                    }
                    // Raw telephony type codes are grouped into the categories listed above. For
                    // example, a type of 13 gives category 4 and a type of 20 gives category 5,
                    // while unlisted codes, including the unknown fallback of 0, give 7.
                    when (mobileType) {
                        20 -> 5
                        1, 2, 4, 7, 11 -> 2
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3
                        13 -> 4
                        else -> 7
                    }
                }
            }

            // Each category sets a display name from a decoded string along with the matching
            // NetworkType; any value outside 1 to 6 ends in UNKNOWN.
            when (connectType) {
                1 -> {
                    wifiName = StringDecoder.decode(byteArrayOf(), 113)
                    networkType = ConnectInfo.NetworkType.NOT_CONNECTED
                }

                2 -> {
                    wifiName = StringDecoder.decode(byteArrayOf(), 106)
                    networkType = ConnectInfo.NetworkType.MOBILE_2G
                }

                3 -> {
                    wifiName = StringCipher.decode(byteArrayOf(), 48)
                    networkType = ConnectInfo.NetworkType.MOBILE_3G
                }

                4 -> {
                    wifiName = StringCipher.decode(byteArrayOf(), 55)
                    networkType = ConnectInfo.NetworkType.MOBILE_4G
                }

                5 -> {
                    wifiName = StringCipher.decode(byteArrayOf(), 231)
                    networkType = ConnectInfo.NetworkType.MOBILE_5G
                }

                6 -> {
                    // A failing WifiManager query yields null, which leaves every Wi-Fi field at
                    // its default while the type is still reported as WIFI.
                    val connectionInfo = try {
                        WifiHelper.getWifiManager().connectionInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (connectionInfo != null) {
                        // 处理SSID引号问题
                        val ssid = connectionInfo.ssid ?: ""
                        // Strips one pair of surrounding double quotes; for example, a reported
                        // value of Home wrapped in quotes becomes Home, and an unquoted value is
                        // kept as is.
                        wifiName = if (ssid.startsWith('"') && ssid.endsWith('"')) {
                            ssid.substring(1, ssid.length - 1)
                        } else {
                            ssid
                        }
                        // When the cleaned name equals one particular decoded value, it is swapped
                        // for another decoded value before being returned.
                        if (wifiName == StringCipher.decode(byteArrayOf(), 199)) {
                            wifiName = StringCipher.decode(byteArrayOf(), 23)
                        }
                        // Maps the RSSI onto five buckets, so signalStrength is a level from 0 to
                        // 4 rather than a dBm value.
                        signalStrength =
                            WifiManager.calculateSignalLevel(connectionInfo.rssi, 5)
                        // The address integer holds the first octet in its lowest byte, so
                        // shifting by 0, 8, 16 and 24 reads the octets in order. For example,
                        // 0x0101A8C0 gives 192, 168, 1 and 1, joined by the decoded separators.
                        val ip = connectionInfo.ipAddress
                        ipAddress = (ip and 0xff).toString() +
                            StringDecoder.decode(byteArrayOf(), 57) + (ip shr 8 and 0xff) +
                            StringCipher.decode(byteArrayOf(), 150) + (ip shr 16 and 0xff) +
                            StringCipher.decode(byteArrayOf(), 80) + (ip shr 24 and 0xff)
                        val speed = connectionInfo.linkSpeed
                        // The link speed number is appended to a builder and finished by
                        // StringAssembler, so linkSpeed is text rather than the raw integer.
                        linkSpeed = StringAssembler.appendAndBuild(
                            byteArrayOf(),
                            248,
                            StringBuilder().append(speed)
                        )
                        // The MAC from MacAddressUtil is preferred; the value reported by WifiInfo
                        // is used only when that call returns null.
                        val address = MacAddressUtil.getMacAddress()
                        macAddress = address ?: connectionInfo.macAddress
                    }
                    networkType = ConnectInfo.NetworkType.WIFI
                }

                else -> {
                    wifiName = StringCipher.decode(byteArrayOf(), 5)
                    networkType = ConnectInfo.NetworkType.UNKNOWN
                }
            }

            // ConnectInfo is built inside the IO block, so it becomes the block's value and
            // therefore the method's result.
            ConnectInfo(
                networkType = networkType,
                networkName = wifiName,
                ipAddress = ipAddress,
                linkSpeed = linkSpeed,
                macAddress = macAddress,
                signalStrength = signalStrength
            )
        }
    }


    /**
     * 连接Wifi
     */
    suspend fun connect(wifiInfo: WifiInfo2, pwd: String): Boolean {
        LogUtils.logInfo(
            StringCipher.decode(byteArrayOf(), 153),
            StringCipher.decode(byteArrayOf(), 244)
        )

        // 先断开当前连接
        disconnect()

        // disconnect has already finished here, because it is a suspend call awaited before this
        // block; its result is not checked.
        return withContext(Dispatchers.IO) {
            // 判断保存密码和未保存密码
            var connected = false
            // An empty password means reusing a saved configuration. In that case the method
            // returns only what enableNetwork reports, and the result of reconnect is ignored.
            if (TextUtils.isEmpty(pwd)) {
                val tempSsid = wifiInfo.ssid

                // 检查是否已有保存的配置
                val existingConfig = WifiHelper.findConfiguredNetwork(tempSsid)
                // Without a saved configuration nothing is attempted: a warning naming the SSID is
                // logged and connected stays false.
                if (existingConfig != null) {
                    val networkId = existingConfig.networkId
                    val manager = WifiHelper.getWifiManager()
                    connected = manager.enableNetwork(networkId, true)
                    manager.reconnect()
                } else {
                    // 如果没有保存的配置，可能需要提示用户输入密码
                    LogHelper.logWarning(
                        StringCipher.decode(byteArrayOf(), 164),
                        StringCipher.decode(byteArrayOf(), 25) + tempSsid
                    )
                }
            } else {
                val tempSsid = wifiInfo.ssid
                val password = pwd

                val securityType = wifiInfo.getSecurityType()

                // The log line carries the SSID and the security type, while the password is
                // replaced by a fixed mask before logging.
                val logTag = StringCipher.decode(byteArrayOf(), 178)
                val logBuilder = StringBuilder()
                StringAssembler.appendWithLabel(byteArrayOf(), 57, logBuilder, tempSsid)
                // 密码不写入日志
                StringAssembler.appendWithLabel(byteArrayOf(), 177, logBuilder, "******")
                LogHelper.logInfo(
                    logTag,
                    logBuilder.append(StringDecoder.decode(byteArrayOf(), 80)).append(securityType).toString()
                )

                // Any saved network with this SSID is forgotten next, so the addNetwork call below
                // starts from a fresh configuration rather than an older one.
                val manager = WifiHelper.getWifiManager()

                // 删除存在网络
                WifiHelper.forgetNetwork(tempSsid)

                // 设置WifiConfiguration对象
                val config = WifiConfiguration().apply {
                    // Every allowed-flag bitset is cleared, so only the flags chosen for the
                    // security type below end up in the configuration.
                    allowedAuthAlgorithms.clear()
                    allowedGroupCiphers.clear()
                    allowedKeyManagement.clear()
                    allowedPairwiseCiphers.clear()
                    allowedProtocols.clear()
                    // The SSID field is assembled around the plain name by StringAssembler rather
                    // than assigned directly.
                    val ssidBuilder = StringBuilder()
                    StringAssembler.appendWithLabel(byteArrayOf(), 95, ssidBuilder, tempSsid)
                    SSID = StringAssembler.appendAndBuild(byteArrayOf(), 131, ssidBuilder)
                }

                // Security types 1 to 4 each set their own key and cipher flags; for any other
                // value the configuration carries only the SSID and is still added.
                when (securityType) {
                    // The open case uses no key management and an empty first WEP key slot with
                    // transmit index 0.
                    1 -> { // WIFICIPHER_NOPASS
                        config.wepKeys[0] = ""
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        config.wepTxKeyIndex = 0
                    }

                    // The WEP case stores the assembled key in slot 0, enables shared
                    // authentication with WEP, TKIP and CCMP group ciphers, and uses no key
                    // management.
                    2 -> { // WIFICIPHER_WEP
                        config.hiddenSSID = true
                        val keyBuilder = StringBuilder()
                        StringAssembler.appendWithPrefix(byteArrayOf(), 204, keyBuilder, password)
                        config.wepKeys[0] = StringAssembler.appendAndBuild(byteArrayOf(), 74, keyBuilder)
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        config.wepTxKeyIndex = 0
                    }

                    3 -> { // WIFICIPHER_WPA
                        val keyBuilder = StringBuilder()
                        StringAssembler.appendWithLabel(byteArrayOf(), 240, keyBuilder, password)
                        config.preSharedKey = StringAssembler.appendAndFinish(byteArrayOf(115), 81, keyBuilder)
                        config.hiddenSSID = true
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                        config.status = WifiConfiguration.Status.ENABLED
                    }

                    // Compared with the WPA case, WPA2 also allows CCMP as a group and pairwise
                    // cipher and does not set the WPA protocol flag.
                    4 -> { // WIFICIPHER_WPA2
                        val keyBuilder = StringBuilder()
                        StringAssembler.appendWithPrefix(byteArrayOf(), 97, keyBuilder, password)
                        config.preSharedKey = StringAssembler.appendAndBuild(byteArrayOf(), 160, keyBuilder)
                        config.hiddenSSID = true
                        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
                        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
                        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
                        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
                        config.status = WifiConfiguration.Status.ENABLED
                    }
                }

                // 添加网络并连接
                val netId = manager.addNetwork(config)
                // addNetwork returns -1 when the platform rejects the configuration; that case
                // logs a warning and returns false without enabling anything.
                if (netId == -1) {
                    LogHelper.logWarning(
                        StringCipher.decode(byteArrayOf(), 176),
                        StringCipher.decode(byteArrayOf(), 67)
                    )
                    return@withContext false
                } else {
                    // The new network is saved, then enabled with the flag that disables other
                    // networks, and connected reflects only the result of enableNetwork.
                    manager.saveConfiguration()
                    val wifiManager = WifiHelper.getWifiManager()
                    connected = wifiManager.enableNetwork(netId, true)
                    wifiManager.reconnect()
                }
            }
            // Reached by both password paths that did not return early; the value is false unless
            // an enableNetwork call reported success.
            return@withContext connected
        }
    }
}
