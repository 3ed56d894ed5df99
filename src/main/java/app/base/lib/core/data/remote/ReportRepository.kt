package app.base.lib.core.data.remote

import animation.driver.callback.listener.PrecisionConfig
import app.data.timed.JsonConverter
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/**
 * The game values the app reports under a key (the balance gauge writes its state here as JSON and
 * reads it back at start). The sources carry no server for it: the values are kept on the device,
 * in MMKV, under "report.<key>".
 */
class ReportRepository private constructor() {

    /** Stores [value] under [key]. */
    fun report(key: String, value: String): Single<ReportResponse> = Single.fromCallable {
        store.encode(PREFIX + key, value)
        ReportResponse(key, value)
    }

    /** Keeps the fetched app config as JSON under [key] (the config fetch's report marker). */
    fun buildMarker(key: String, config: Any): Single<ReportResponse> = report(key, com.google.gson.Gson().toJson(config))

    /** Stores [value] under [key] (the lottery page's name for [report]). */
    fun submit(key: String, value: String): Single<ReportResponse> = report(key, value)

    /** The value last reported under [key], "" when none (the lottery page reads its state so). */
    fun fetch(key: String): Single<String> = Single.fromCallable { store.decodeString(PREFIX + key, "") ?: "" }

    /** The value last reported under [key]; "" when none. */
    fun getString(key: String): StringQuery = StringQuery(Single.fromCallable { store.decodeString(PREFIX + key, "") ?: "" })

    /** A stored string, to be read as a config. */
    class StringQuery(val source: Single<String>) {
        /** Reads the string through [converter]; fails when it gives no config (nothing stored, bad JSON). */
        fun parse(converter: JsonConverter<String, PrecisionConfig>): Single<PrecisionConfig> = source.map { json ->
            converter.apply(json) as PrecisionConfig? ?: throw NoSuchElementException("no config stored")
        }
    }

    companion object {
        private const val PREFIX = "report."
        private val store: MMKV get() = MMKV.defaultMMKV()
        private val shared by lazy { ReportRepository() }

        @JvmStatic
        fun get(): ReportRepository = shared

        @JvmStatic
        fun create(): ReportRepository = shared

        @JvmStatic
        fun instance(): ReportRepository = shared

        @JvmStatic
        fun service(): ReportRepository = shared

        @JvmStatic
        fun getService(): ReportRepository = shared
    }
}
