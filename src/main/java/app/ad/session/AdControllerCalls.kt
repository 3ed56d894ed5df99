// Members AdController calls under names their classes do not have.
package app.ad.session

import ad.loader.session.AdCacheManager
import ad.pool.AdPool
import ad.slot.model.AdRequest
import app.ads.slot.LoggerConfig
import app.browser.base.core.AppEnvironment
import app.util.outline.StringBuilderDecoder

/** Reaches the one [LoggerConfig] as `holder.getInstance()`. */
internal object LoggerConfigHolder {
    fun getInstance(): LoggerConfig = LoggerConfig.getInstance()
}

internal val LoggerConfig.Companion.holder: LoggerConfigHolder get() = LoggerConfigHolder

internal fun AdCacheManager.Companion.getInstance(): AdCacheManager = instance

internal fun AdPool.Companion.getInstance(): AdPool = instance

internal val AppEnvironment.Companion.debuggable: Boolean get() = debugEnabled

/** The scene (slot name) a request asks for. */
internal val AdRequest.sceneId: String get() = placementId

internal fun StringBuilderDecoder.finishWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder) =
    appendDecoded(bytes, key, builder)
