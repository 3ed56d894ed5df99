package app.ad.data.remote.api

import ad.slot.model.AdSlotRegistry
import app.adapt.model.ApiResult
import app.ads.slot.LoggerConfig

/**
 * State of the ad config: the outcome of the last reading of it ([store]), whether slots are
 * loaded ahead ([enabled]) and the slot registry in force ([currentConfig]).
 */
class ConfigRepository private constructor() {

    /** Outcome of one reading of the ad config: code 0 is success. */
    class Outcome(@JvmField val code: Int, @JvmField val message: String?) {
        fun isSuccess(): Boolean = code == 0
    }

    /** Keeps the last [Outcome]. */
    class Store {
        @Volatile
        private var last: Outcome? = null

        fun publish(result: ApiResult<*>) {
            last = Outcome(result.code, result.message)
        }

        fun latest(): Outcome? = last
    }

    val store = Store()

    @Volatile
    var enabled = true

    /** The slots of the ad config in force, null before one was read. */
    fun currentConfig(): AdSlotRegistry? = LoggerConfig.getInstance().getCurrentSink()

    companion object {
        val instance: ConfigRepository by lazy { ConfigRepository() }
    }
}
