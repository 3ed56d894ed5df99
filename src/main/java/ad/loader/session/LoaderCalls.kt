// Members AdCacheManager and PlacementLoader call under names their classes do not have.
package ad.loader.session

import ad.controller.AdLoadRequest
import ad.pool.AdPool
import ad.pool.AdSlotController
import ad.slot.model.AdRequest
import ad.slot.model.AdSlot
import ad.slot.model.AdSlotRegistry
import app.ad.load.BaseAd
import app.ads.slot.LoggerConfig
import app.queue.PendingQueue
import app.sdk.core.adapt.Mapper
import com.vellafen.apiimpl.ad.entity.AdStatus

internal val <T> PendingQueue<T>.queue get() = items

internal fun LoggerConfig.Companion.current(): LoggerConfig = getInstance()

internal fun <T, R> Mapper<T, R>.apply(value: T): R = map(value)

internal fun AdPool.Companion.getInstance(): AdPool = instance

/** The ad slots of the loaded config (null before one arrived). */
internal val LoggerConfig.slotProvider: AdSlotRegistry? get() = getCurrentSink()

/** Whether slots are loaded ahead into the pool. */
internal val LoggerConfig.flagEnabled: Boolean get() = verbose

/** Slots loaded ahead, by name, type and alias. */
internal val LoggerConfig.allowedNames: List<String> get() = names
internal val LoggerConfig.allowedTypes: List<String> get() = tags
internal val LoggerConfig.allowedAliases: List<String> get() = keys

internal fun AdSlotRegistry.hasSlot(slot: AdSlot): Boolean = slots.contains(slot)

/** A load ahead of [slot] into the pool, with nobody waiting for its result. */
internal fun AdSlotController(spec: AdRequest, slot: AdSlot) = AdSlotController(spec, slot, null)

/** The slot whose pooled ads the request may take. */
internal val AdLoadRequest.poolKey: AdSlot get() = adSlot

internal fun BaseAd.notifyStatus(status: AdStatus) = postStatus(status)
