package app.network.impl

import app.network.connectivity.WifiInfo2
import app.util.NetworkHelper

/**
 * The Wi-Fi security checker: each step answers true when its check passes.
 * SecurityCheckRepository runs the five steps in order; the security-check page also calls
 * checkWifiSecurity / checkNetworkState on their own.
 */
class ModelHolder {

    /** Phishing Wi-Fi check. */
    suspend fun PendingAuthorization(wifi: WifiInfo2): Boolean = FishWiFiCheck().check()

    /** Signing-certificate check of the app itself. */
    suspend fun AppBaselineEntry(wifi: WifiInfo2): Boolean = AppExceptionCheck().check()

    /** Encryption type of the Wi-Fi. */
    suspend fun Prechecking(wifi: WifiInfo2): Boolean = EncryptCheck(wifi).check()

    /** Device risks (switches and permissions the checks need). */
    suspend fun SecurityScanEntry(wifi: WifiInfo2): Boolean = ToolImpl().collectRisks().isEmpty()

    /** DNS answer check (hijacked name resolution). */
    suspend fun DynamicStrategyEntry(wifi: WifiInfo2): Boolean = ReportFishingCoroutine.reportFishing()

    /** Phishing and encryption checks of one Wi-Fi. */
    suspend fun checkWifiSecurity(wifi: WifiInfo2): Boolean =
        PendingAuthorization(wifi) && Prechecking(wifi)

    /** Whether the device has a usable network. */
    fun checkNetworkState(): Boolean = NetworkHelper.isNetworkAvailable
}
