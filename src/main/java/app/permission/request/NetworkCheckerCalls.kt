// Members NetworkChecker calls under names its helpers do not have.
package app.permission.request

import app.ads.slot.LoggerConfig
import app.assets.AppLog
import runtime.state.ItemStateHolder
import app.sdk.core.adapt.SceneConfig
import ad.slot.model.AdSlotRegistry

/** Reaches the one [LoggerConfig] as `holder.instance`. */
internal object LoggerConfigHolder {
    val instance: LoggerConfig
        get() = LoggerConfig.getInstance()
}

internal val LoggerConfig.Companion.holder: LoggerConfigHolder
    get() = LoggerConfigHolder

/** The ad configuration loaded last (null before one arrived). */
internal val LoggerConfig.store: ItemStateHolder<SceneConfig<AdSlotRegistry>>
    get() = sinks

internal fun AppLog.log(tag: String, msg: String) = logInfo(tag, msg)
