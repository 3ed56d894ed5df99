package app.network.impl

import androidx.core.util.Consumer
import app.data.records.TextPair
import app.network.NetworkCheck
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import security.cipher.StringDecoder
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.regex.Pattern

/**
 * Implement [NetworkCheck].
 */
class NetworkCheckImpl : NetworkCheck {
    /**
     * Serializes the delivery of reachable addresses to the collector while the
     * address ranges are scanned in parallel.
     */
    private val mutex = Mutex()

    /**
     * Scan devices in wifi.
     *
     * @param host Address prefix to which the last octet is appended.
     * @param from First value of the last octet to scan.
     * @param to Last value of the last octet to scan.
     * @param collector Receives an entry for each reachable address.
     */
    private suspend fun scanWifiDevice(
        host: String,
        from: Int,
        to: Int,
        collector: Consumer<TextPair>
    ): Boolean {
        for (i in from..to) {
            val addressScan = host + i
            val runtime = try {
                val address = InetAddress.getByName(addressScan)
                address.isReachable(250)
            } catch (ex: UnknownHostException) {
                ex.printStackTrace()
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!runtime) {
                continue
            }
            mutex.withLock {
                // Report the reachable address
                collector.accept(
                    TextPair(
                        StringDecoder.decodeString(
                            byteArrayOf(),
                            84
                        ),
                        addressScan
                    )
                )
            }
        }
        return true
    }

    override suspend fun scanSubnet(
        ipSubnetRange: String,
        collector: Consumer<TextPair>
    ): Boolean {
        val regex = Pattern.compile(
            StringDecoder.decodeString(
                byteArrayOf(),
                205
            )
        )
        val find = regex.matcher(ipSubnetRange)
        if (!find.matches()) {
            return false
        }
        val host = ipSubnetRange.substring(
            0,
            ipSubnetRange.lastIndexOf('.') + 1
        )// prefix up to and including the last '.'
        return withContext(Dispatchers.IO) {
            // Runs scan wifi in parallel by coroutines
            val jobs: List<Deferred<Boolean>> = listOf(
                async { scanWifiDevice(host, 0, 63, collector) },
                async { scanWifiDevice(host, 64, 127, collector) },
                async { scanWifiDevice(host, 128, 191, collector) },
                async { scanWifiDevice(host, 192, 255, collector) },
            )

            jobs.all { it.await() }
        }
    }
}
