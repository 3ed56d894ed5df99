/*
 * Holds process-wide logging and ad-slot state in one lazily created instance: flags, two
 * item-state holders, string lists, per-key timestamps, consumers and slot predicates.
 * setTimestamp and addPredicate return the instance, so calls chain.
 */
package app.ads.slot

import app.sdk.core.adapt.Consumer
import app.sdk.core.adapt.Mapper
import app.sdk.core.adapt.SceneConfig
import app.ad.model.card.AdKey
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import ad.slot.model.AdSlot
import ad.slot.model.AdSlotRegistry
import runtime.cipher.XorCipher
import runtime.state.ItemStateHolder

class LoggerConfig private constructor() {

    companion object {
            private val lazyInstance: Lazy<LoggerConfig> = lazy { LoggerConfig() }
        /**
         * Kotlin's default synchronized lazy gives every caller, even concurrent first ones, the
         * same instance.
         */
        fun getInstance(): LoggerConfig = lazyInstance.value

        init {
            // Result is not used.
            XorCipher.decode(byteArrayOf(), 81)
        }
    }

    var debugEnabled = false
    var verbose = false
    val sinks = ItemStateHolder<SceneConfig<AdSlotRegistry>>()
    val handlers = ItemStateHolder<SceneConfig<AdKey>>()
    val names = mutableListOf<String>()
    val tags = mutableListOf<String>()
    val keys = mutableListOf<String>()
    val timestamps = mutableMapOf<String, Long>()
    var callbacks = mutableListOf<Consumer<AdResult<AdRequest>>>()
    fun getCurrentSink(): AdSlotRegistry? { val o = sinks.getValue(); return o?.config }
    fun setTimestamp(key: String, time: Long) = this.also { timestamps[key] = time }
    /**
     * Yields null when the sink holder has no value; otherwise asks that registry for the slot,
     * passing 0 as second argument.
     */
    fun findSink(key: String): AdSlot? = getCurrentSink()?.findSlot(key, 0)
        var predicates: MutableList<Mapper<AdSlot, Boolean>> = mutableListOf()
        fun addPredicate(predicate: Mapper<AdSlot, Boolean>) = this.also { predicates.add(predicate) }


}
