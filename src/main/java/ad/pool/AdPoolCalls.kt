// Members AdPool and AdSlotController call under names their classes do not have.
package ad.pool

import ad.loader.session.AdCacheManager
import app.ads.slot.DefaultTag
import app.ads.slot.LoggerConfig

internal val LoggerConfig.Companion.instance: LoggerConfig get() = getInstance()

internal fun AdPool.Companion.getInstance(): AdPool = instance

internal fun AdCacheManager.Companion.getInstance(): AdCacheManager = instance

internal val DefaultTag.INSTANCE: DefaultTag get() = this
