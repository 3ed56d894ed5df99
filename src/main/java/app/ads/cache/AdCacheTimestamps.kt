package app.ads.cache

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Maybe

/** When the ad cache was last filled: the throttle waits the config's delay after it before requesting again. */
object AdCacheTimestamps {
    private const val KEY = "ad_cache_last_updated"

    @JvmStatic
    fun markUpdated(time: Long = System.currentTimeMillis()) {
        MMKV.defaultMMKV().encode(KEY, time)
    }

    /** The time of the last fill; empty before the first one. */
    @JvmStatic
    fun lastUpdated(): Maybe<Long> = Maybe.fromCallable { MMKV.defaultMMKV().decodeLong(KEY, 0L).takeIf { it > 0L } }
}
