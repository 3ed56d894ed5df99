/*
 * Enforces a minimum gap between ad loads by reading the last recorded load time for two request
 * throttlers from the report database and throwing when either is too recent. Key strings are
 * decoded once at initialization and reach the throttlers through the KeyNames subclasses. The
 * ThrottleSettings subclasses take their delays from the current config. The throttlers are built
 * lazily, so the timestamp readers create them on first use. getLimit checks the primary throttler
 * before the secondary one and stops at the first that fails.
 */
package ads.load.pipe

import ads.load.AdRequest
import app.ads.present.RequestThrottler
import com.tz.gg.pipe.AdsException
import config.remote.ConfigRepository
import data.local.store.log.tag.LoggerFactory
import data.local.store.report.db.ReportRepository
import data.local.text.codec.ByteCipher
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oOOooO0o
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oo000Oo
import strings.xor.XorCipher
import text.bytes.decoder.ByteStringDecoder
import text.xor.codec.StringCodec

/**
 * Guards ad loads: fails with [AdsException] while the last recorded load of either
 * throttler lies within the configured interval.
 */
object RemoteConfigLoader {

    // ── Fields ────────────────────────────────────────────────────────────

    val primarySuffixKey: String = byteArrayOf().let { bytes ->
        // Decodes the bytes in place
        ByteCipher.decode(bytes, 102)
        String(bytes, Charsets.UTF_8)
    }
    /**
     * Each key is decoded once, when the object is first accessed, and stays fixed afterwards; the
     * KeyNames subclasses below hand these values to the throttlers.
     */
    val primaryIntervalKey: String = byteArrayOf().let { StringCodec.decodeString(it, 116, it, Charsets.UTF_8) }
    val primaryKeyName: String = byteArrayOf().let { StringCodec.decodeString(it, 188, it, Charsets.UTF_8) }
    val primaryPrefixKey: String = byteArrayOf().let { StringCodec.decodeString(it, 93, it, Charsets.UTF_8) }
    val countKey: String = byteArrayOf().let { StringCodec.decodeString(it, 158, it, Charsets.UTF_8) }
    val secondarySuffixKey: String = byteArrayOf().let { StringCodec.decodeString(it, 187, it, Charsets.UTF_8) }
    val secondaryRetryKey: String = byteArrayOf().let { StringCodec.decodeString(it, 146, it, Charsets.UTF_8) }
    val secondaryPrefixKey: String = byteArrayOf().let { StringCodec.decodeString(it, 13, it, Charsets.UTF_8) }
    val secondaryIntervalKey: String = byteArrayOf().let { StringCodec.decodeString(it, 123, it, Charsets.UTF_8) }

    /**
     * Created on first use; the timestamp readers look up records by this throttler's tag name, so
     * reading a timestamp forces construction.
     */
    val primaryThrottler by lazy {
        val settings = CacheSettings()
        val keys = ConfigKeys()
        val tag = LoggerFactory.create(ByteStringDecoder.decode(byteArrayOf(), 97))
        RequestThrottler(settings, keys, tag)
    }

    val configFetcher = ConfigFetcher()

    val secondaryThrottler by lazy {
        val settings = SecondarySettings()
        val keys = SecondaryKeys()
        val tag = LoggerFactory.create(XorCipher.decode(byteArrayOf(), 67))
        RequestThrottler(settings, keys, tag)
    }

    val configReader = ConfigReader()

    // ── Nested classes (referenced from methods) ──────────────────────────

    class ConfigFetcher {
        // Reads the integer stored under countKey, defaulting to 0 when the database has none.
        suspend fun fetchVersion(): Int {
            val dao = ReportRepository.Companion.dao()
            return dao.getInt(RemoteConfigLoader.countKey, 0).oOOooO0o()
        }

        /** Time of the last load recorded for the primary throttler, or 0 if none. */
        suspend fun readTimestamp(): Long {
            // The tag name serves as the record key, so each throttler has its own record.
            val key = RemoteConfigLoader.primaryThrottler.tag.name()
            val record = ReportRepository.Companion.dao().findRecord(key).oo000Oo() ?: return 0L
            return record.timestamp
        }

        // Writes under countKey, the same key fetchVersion reads, and returns the input value
        // rather than anything read back from storage.
        suspend fun storeValue(value: Int): Int {
            val dao = ReportRepository.Companion.dao()
            dao.putInt(RemoteConfigLoader.countKey, value).oOOooO0o()
            return value
        }
    }

    class ConfigReader {
        /** Time of the last load recorded for the secondary throttler, or 0 if none. */
        suspend fun readCachedTime(): Long {
            val key = RemoteConfigLoader.secondaryThrottler.tag.name()
            val record = ReportRepository.Companion.dao().findRecord(key).oo000Oo() ?: return 0L
            return record.timestamp
        }
    }

    /**
     * Maps each throttler key slot to one of the secondary fields; slot names and field names do
     * not line up one to one, so change them by slot, not by name.
     */
    class SecondaryKeys : RequestThrottler.KeyNames() {
        override fun nameKey(): String = RemoteConfigLoader.secondaryIntervalKey
        override fun prefixKey(): String = RemoteConfigLoader.secondaryPrefixKey
        override fun suffixKey(): String = RemoteConfigLoader.secondarySuffixKey
        override fun intervalKey(): String = RemoteConfigLoader.secondaryRetryKey
    }

    /**
     * Same slot mapping for the primary throttler, again not matching field names to slot names.
     */
    class ConfigKeys : RequestThrottler.KeyNames() {
        override fun nameKey(): String = RemoteConfigLoader.primaryPrefixKey
        override fun prefixKey(): String = RemoteConfigLoader.primaryKeyName
        override fun suffixKey(): String = RemoteConfigLoader.primarySuffixKey
        override fun intervalKey(): String = RemoteConfigLoader.primaryIntervalKey
    }

    /**
     * Falls back to 60 when there is no current config or ad config, or when the field is null.
     */
    class CacheSettings : RequestThrottler.ThrottleSettings() {
        override fun getDelay(): Long =
            ConfigRepository.Companion.current()?.adConfig()?.primaryThrottleDelay ?: 60L
        override fun getLimit(): Int = 50
        override fun getLabel(): String = ""
    }

    class SecondarySettings : RequestThrottler.ThrottleSettings() {
        override fun getDelay(): Long =
            ConfigRepository.Companion.current()?.adConfig()?.secondaryThrottleDelay ?: 60L
        override fun getLimit(): Int = 50
        override fun getLabel(): String = ""
    }

    /**
     * Checks both throttlers against the configured load interval (120 seconds by default).
     *
     * @throws AdsException with code 152 if a load was recorded within the interval.
     */
    @Throws(AdsException::class)
    suspend fun getLimit(request: AdRequest) {
        // Falls back to 120 seconds when no config supplies a value; a configured 30, for example,
        // becomes 30000 ms below.
        val intervalSeconds = ConfigRepository.Companion.current()?.adConfig()?.loadIntervalSeconds ?: 120L
        val intervalMs = intervalSeconds * 1000L

        // A missing record yields 0, so the difference from now equals the whole epoch time, far
        // above any practical interval, and this check passes.
        val primaryLast = configFetcher.readTimestamp()
        // Math.abs makes a timestamp in the future block as well as a recent one; a last load
        // 30000 ms ago against a 120000 ms interval gives 30000 < 120000 and throws.
        if (Math.abs(System.currentTimeMillis() - primaryLast) < intervalMs) {
            val builder = StringBuilder()
                .append(XorCipher.decode(byteArrayOf(), 131)).append(request)
                .append(XorCipher.decode(byteArrayOf(), 107))
            // Inline-decoded message part
            val bytes = byteArrayOf()
            for (i in 29 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (0xBE xor bytes[0].toInt()).toByte()
            // The message ends with the interval in milliseconds after a single space.
            val message = builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(intervalMs).toString()
            // Both throttlers throw code 152, so callers can tell them apart only by the message.
            throw AdsException(152, message)
        }

        // Reached only when the primary check passed; the secondary check uses the same interval,
        // not its own delay setting.
        val secondaryLast = configReader.readCachedTime()
        // Returns normally once the elapsed time reaches the interval; exact equality counts as
        // allowed.
        if (Math.abs(System.currentTimeMillis() - secondaryLast) >= intervalMs) {
            return
        }
        val builder = StringBuilder()
            .append(XorCipher.decode(byteArrayOf(), 153)).append(request)
            .append(ByteStringDecoder.decode(byteArrayOf(), 144))
        // Inline-decoded message part
        val bytes = byteArrayOf()
        for (i in 14 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 0xA0).toByte()
        val message = builder.append(String(bytes, Charsets.UTF_8)).append(' ').append(intervalMs).toString()
        throw AdsException(152, message)
    }
}
