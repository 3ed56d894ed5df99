/*
 * Loads the position table from remote config and publishes it to configHandle as an ApiResult,
 * with code 0 on success or code 1 and the exception message on failure, then returns
 * ConfigHelper.refresh().
 */
package ad.config.helper

import app.adapt.model.ApiResult
import app.ads.slot.LoggerConfig
import app.remote.config.core.RemoteConfig
import strings.cipher.XorCipher

suspend fun configFetchCoroutine(
): Any? {
    val requestObj = try {
        val result = RemoteConfig.instance.featureStatusTable
        val adPositions = ConfigHelper.loadPositions(result)
        ApiResult(0, XorCipher.decode(byteArrayOf(), 229), adPositions)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(1, e.message)
    }

    LoggerConfig.getInstance().configHandle.publish(requestObj)
    return ConfigHelper.refresh()
}
