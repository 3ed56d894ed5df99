// Members ConfigHelper and the config coroutines call under names their classes do not have.
package ad.config.helper

import ad.controller.AdLoader
import ad.loader.session.AdCacheManager
import ad.pool.AdPool
import ad.slot.model.AdSlot
import ad.slot.model.AdSlotRegistry
import app.ad.data.remote.api.ConfigRepository
import app.ads.slot.LoggerConfig

/** ConfigHelper's slot "registry" is the ad pool: the slots to load ahead and which have ads. */
internal val AdSlotRegistry.Companion.instance: AdPool get() = AdPool.instance

/** The slots of [config] loaded ahead, by name (0), type (1) or alias (2). */
internal fun AdPool.getSlots(config: AdSlotRegistry, by: Int): List<AdSlot>? = getRequests(config, by)

internal fun AdPool.isLoaded(slot: AdSlot): Boolean = hasAvailableAd(slot)

/** The placement id of a slot. */
internal val AdSlot.id: String get() = name

internal fun AdCacheManager.load(task: AdLoader) = task.start()

/** Where the outcome of reading the ad config goes. */
internal val LoggerConfig.configHandle: ConfigRepository.Store get() = ConfigRepository.instance.store
