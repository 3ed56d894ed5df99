/*
 * Turns the current connection into a result at construction: code 0 with the connection data only
 * for Wi-Fi, code 1 without data otherwise. Scan actions read that data for the SSID, publish
 * found devices to scanResults and wait on scanFinished through waitAdLoadEnd.
 */
package app.landing.networkcheck.header

import app.adapt.model.ApiResult
import app.common.text.codec.internal.ByteStringDecoder
import app.data.records.TextPair
import ooOOoO0.oOooooO.oo00OO0o.repository.RepositoryHolder
import app.network.connectivity.NetworkData
import app.ui.base.BaseViewModel
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.oo0O0o00.o0OOooO0_2

class NetworkCheckViewModel(
    val networkScanner: RepositoryHolder,
) : BaseViewModel() {
    /**
     * Receives the whole found-device list again after each find.
     */
    val scanResults = o0OOooO0_2<List<TextPair>>()
    /**
     * Polled every 100 ms by waitAdLoadEnd.
     */
    var scanFinished = false
    val connectInfoState = o0OOooO0_2<ApiResult<ConnectInfo>>()
    init {

        val connectInfo = NetworkData.connectedWifi.connectInfo.oOo000oo()
        connectInfoState.oooOO(if (connectInfo != null) {
            // Non-Wi-Fi connections carry no data, so no SSID reaches the scan.
            if (connectInfo.networkType != ConnectInfo.NetworkType.WIFI) {
                ApiResult(
                    code = 1,
                    message = ByteStringDecoder.decode(byteArrayOf(), 236)
                )
            } else {
                ApiResult(
                    code = 0,
                    message = ooOOoO0_2.oOOooo00(byteArrayOf(), 229),
                    data = connectInfo
                )
            }
        } else ApiResult(
            code = 1,
            message = ooOOoO0_2.oOOooo00(byteArrayOf(), 38)
        ))
    }

    /**
     * Returns true once scanFinished is true, or false if timeOut milliseconds pass first.
     */
    suspend fun waitAdLoadEnd(timeOut: Long): Boolean {
        // 每100毫秒检查一次扫描是否结束，超时返回false
        return withTimeoutOrNull(timeOut) {
            while (true) {
                if (scanFinished) {
                    return@withTimeoutOrNull true
                }
                delay(100)
            }
            return@withTimeoutOrNull true
        } ?: false
    }
}
