/*
 * Reads the WifiManager's current scan results and turns any exception into null.
 */
package app.network.impl

import android.net.wifi.ScanResult
import app.util.WifiHelper

object ScanResultFetcher {
    suspend fun fetchScanResults(): List<ScanResult>? {
        try {
            return WifiHelper.getWifiManager().scanResults
        } catch (exception: Exception) {
            // The stack trace is printed and null is returned, and callers treat that as no scan
            // data.
            exception.printStackTrace()
            return null
        }
    }
}
