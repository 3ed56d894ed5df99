/*
 * Fetches source entries from remote settings and publishes them to configState as an ApiResult,
 * with code 0 on success or code 1 and the exception message if anything throws.
 */
package ad.config.helper

import app.adapt.model.ApiResult
import app.ads.slot.LoggerConfig
import app.remote.config.core.RemoteConfig
import strings.cipher.XorCipher

suspend fun configRefreshCoroutine() {
    val requestObj = try {
        val primaryMaterial = RemoteConfig.instance.sourceSettingsList
        val flatEntries = ConfigHelper.fetchSource(primaryMaterial)

        ApiResult(0, XorCipher.decode(byteArrayOf(), 229), flatEntries)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(1, e.message)
    }

    LoggerConfig.getInstance().configState.publish(requestObj)
}
