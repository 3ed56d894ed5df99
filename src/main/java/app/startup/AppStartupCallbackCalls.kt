// Members AppStartupCallback calls under names their classes do not have: the one LoggerConfig
// reached as `holder.registry()`, its slot checks added as `addCheck`, a slot's `id`.
package app.startup

import ad.slot.model.AdSlot
import app.ads.slot.LoggerConfig
import app.sdk.core.adapt.Mapper

internal object LoggerConfigRegistry {
    fun registry(): LoggerConfig = LoggerConfig.getInstance()
}

internal val LoggerConfig.Companion.holder: LoggerConfigRegistry
    get() = LoggerConfigRegistry

/** Adds a check that keeps a slot from loading when it answers true. */
internal fun LoggerConfig.addCheck(check: (AdSlot) -> Boolean) = addPredicate(Mapper { check(it) })

/** A slot is named by its placement name. */
internal val AdSlot.id: String
    get() = name
