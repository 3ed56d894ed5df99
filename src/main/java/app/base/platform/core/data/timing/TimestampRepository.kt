package app.base.platform.core.data.timing

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The last time kept for each tag, on the device (MMKV, under "timestamp.<tag>"). */
class TimestampRepository private constructor() {

    /** Stores [time] under [tag]; gives the stored time. */
    fun save(tag: String, time: Long): Single<Long> = Single.fromCallable {
        MMKV.defaultMMKV().encode(PREFIX + tag, time)
        time
    }

    /** The time stored under [tag], 0 when none. */
    fun load(tag: String): Single<Long> = Single.fromCallable { MMKV.defaultMMKV().decodeLong(PREFIX + tag, 0L) }

    companion object {
        private const val PREFIX = "timestamp."
        private val shared by lazy { TimestampRepository() }

        @JvmStatic
        fun getInstance(): TimestampRepository = shared
    }
}
