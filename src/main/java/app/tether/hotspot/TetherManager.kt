/*
 * Turns the device hotspot on and off by calling hidden ConnectivityManager and WifiManager
 * methods through reflection. It reports whether the hotspot is on by asking the same service for
 * its tethered interfaces. startHotspot stops any running hotspot, writes the Wi-Fi AP
 * configuration, then builds a runtime proxy of a callback class so the start-tethering method can
 * report back to a local HotspotCallback. One lazily fetched ConnectivityManager is shared by
 * every reflective call. Most steps catch and log their own exceptions, so a rejected platform
 * call does not abort the rest of the sequence.
 */
package app.tether.hotspot

import android.bluetooth.BluetoothAdapter
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.os.Handler
import com.android.dx.stock.ProxyBuilder
import com.android.strings.codec.bytes.ByteStringDecoder
import com.common.base.core.util.logging.LoggerFactory
import app.tether.hotspot.HotspotManager.HotspotConfig
import decoding.strings.StringDecoder

/**
 * Tether hotspot controller.
 *
 * Drives the hotspot through [ConnectivityManager] methods looked up by reflection,
 * using a generated proxy of a callback class to be told about tethering state changes.
 */
internal open class TetherManager : WifiApController() {
    /** Lazy handle to the system [ConnectivityManager] used for tether control. */
    @JvmField
    val connectivityManagerLazy = lazy { context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 250)) as ConnectivityManager }

    /** Logger for tethering diagnostics. */
    open fun logger(): LoggerFactory.Logger = LoggerFactory.logger(ByteStringDecoder.decode(byteArrayOf(), 158))

    /** If an interface is tethering, then there is hotspot. */
    override fun isEnabled() = if (hasTetherInterfaces()) 1 else 0

    override fun startHotspot(config: HotspotConfig): HotspotConfig {
        // The passphrase itself is never written to the log.
        logger().info(StringDecoder.decodeString(byteArrayOf(), 231) + config.ssid + StringDecoder.decodeString(byteArrayOf(), 91) + "********" + "}")
        // The conversion runs outside any try block, so an exception here reaches the caller
        // before the hotspot state is touched.
        val wifiConfig = config.toWifiConfiguration()

        try {
            // isEnabled maps hasTetherInterfaces to 1 or 0, so a running tethering session is shut
            // down before reconfiguring. A failure is logged and configuration still proceeds.
            if (isEnabled() == 1)
                HotspotManager.disableWifi()
        } catch (e: Exception) {
            logger().error(e, ByteStringDecoder.decode(byteArrayOf(), 168))
        }

        try {
            // The method is looked up on the runtime class of wifiManager with one
            // WifiConfiguration parameter. If lookup or invoke fails, tethering is still attempted
            // with whatever configuration the system already holds.
            val setWifiApConfig = wifiManager.javaClass.getMethod(ByteStringDecoder.decode(byteArrayOf(), 180), WifiConfiguration::class.java)
            setWifiApConfig.invoke(wifiManager, wifiConfig)
        } catch (e: Exception) {
            logger().error(e, StringDecoder.decodeString(byteArrayOf(), 232))
        }

        // This callback is wrapped by TetheringInvocationHandler, which receives the calls made on
        // the generated proxy.
        val tetherCallback = object : HotspotCallback {
            override fun onStarted() {
                logger().info(StringDecoder.decodeString(byteArrayOf(), 11))
            }

            override fun onStopped() {
                logger().warn(ByteStringDecoder.decode(byteArrayOf(), 249))
            }
        }

        // True only when the tethering start method was reached without an error.
        val started = run tethering@{
            // If an interface is already tethering, the start is skipped and reported as not
            // started.
            if (hasTetherInterfaces()) {
                logger().debug(StringDecoder.decodeString(byteArrayOf(), 28))
                return@tethering false
            }
            // ProxyBuilder writes its generated dex into this code cache directory.
            val codePath = context.codeCacheDir
            val on = try {
                ProxyBuilder.forClass(loadTetherClass())
                        .dexCache(codePath)
                        .handler(TetheringInvocationHandler(tetherCallback))
                        .build()
            } catch (e: Exception) {
                logger().error(e, StringDecoder.decodeString(byteArrayOf(), 50))
                return@tethering false
            }

            try {
                // The looked-up signature is (int, boolean, callback class, Handler). The call
                // below passes 0, false, the proxy and a null Handler.
                val startTethering = getConnectivityManager().javaClass
                        .getDeclaredMethod(ByteStringDecoder.decode(byteArrayOf(), 216), Int::class.java, Boolean::class.java, loadTetherClass(), Handler::class.java)
                when {
                    startTethering == null -> logger().trace(ByteStringDecoder.decode(byteArrayOf(), 199))
                    else -> {
                        startTethering.invoke(getConnectivityManager(), 0, false, on, null)
                        logger().debug(StringDecoder.decodeString(byteArrayOf(), 72))
                    }
                }
                // True means only that the reflective call returned without throwing. Later
                // tethering events reach tetherCallback through the proxy.
                true
            } catch (e: Exception) {
                logger().error(e, StringDecoder.decodeString(byteArrayOf(), 209))
                false
            }
        }
        logger().info(if (started) ByteStringDecoder.decode(byteArrayOf(), 66) else ByteStringDecoder.decode(byteArrayOf(), 129))
        return try {
            // If the default adapter has a non-empty name, the caller gets that name with an empty
            // passphrase instead of the requested config. A null adapter throws here, which falls
            // back to config.
            val btName = BluetoothAdapter.getDefaultAdapter().name
            when {
                btName.isNullOrEmpty() -> config
                else -> HotspotConfig(btName, "")
            }
        } catch (e: Exception) {
            logger().error(e, ByteStringDecoder.decode(byteArrayOf(), 24))
            config
        }
    }

    override fun stopHotspot() {
        logger().info(StringDecoder.decodeString(byteArrayOf(), 223))
        try {
            // The base stopTethering catches its own exceptions, so this catch only sees errors
            // raised by an override.
            stopTethering()
        } catch (e: Exception) {
            logger().error(e, StringDecoder.decodeString(byteArrayOf(), 152))
        }
    }

    /** @return the tethering callback class loaded by name, or null if it cannot be found. */
    fun loadTetherClass(): Class<*>? = try {
        // Only ClassNotFoundException is caught. In that case the error is logged and null is
        // returned.
        Class.forName(StringDecoder.decodeString(byteArrayOf(), 182))
    } catch (e: ClassNotFoundException) {
        logger().error(e, StringDecoder.decodeString(byteArrayOf(), 218) + e)
        null
    }

    /** @return true if there is at least one tethered interface. False if otherwise. */
    open fun hasTetherInterfaces(): Boolean {
        try {
            // The no-argument method's result is cast with as?. A different return type becomes
            // null and counts as zero interfaces. For example, an array with "wlan0" has size 1
            // and gives true, while null or an empty array gives false.
            val tetheredIfaces = getConnectivityManager().javaClass
                    .getDeclaredMethod(ByteStringDecoder.decode(byteArrayOf(), 177)).invoke(getConnectivityManager()) as? Array<String>
            logger().debug(ByteStringDecoder.decode(byteArrayOf(), 123))
            logger().debug(tetheredIfaces.toString())
            return (tetheredIfaces?.size ?: 0) > 0
        } catch (e: Exception) {
            logger().error(e, StringDecoder.decodeString(byteArrayOf(), 32))
        }
        return false
    }

    /** Stop tethering (hotspot). */
    open fun stopTethering() {
        try {
            // The type argument 0 matches the one passed when tethering is started, so stop
            // targets the same tethering type.
            val stopTethering = getConnectivityManager().javaClass.getDeclaredMethod(StringDecoder.decodeString(byteArrayOf(), 157), Int::class.java)
            stopTethering.invoke(getConnectivityManager(), 0)
            logger().debug(ByteStringDecoder.decode(byteArrayOf(), 156))
        } catch (e: Exception) {
            logger().error(e, ByteStringDecoder.decode(byteArrayOf(), 115) + e)
            e.printStackTrace()
        }
    }

    /**
     * Every call returns the same lazy instance. The first call fetches the system service through
     * context.
     */
    fun getConnectivityManager() = connectivityManagerLazy.value
}
