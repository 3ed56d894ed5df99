/*
 * Joins a key and value into one comma-separated message and forwards it at an Android log level
 * to the shared Logger. Error and info log under this helper's tag, which subclasses may override,
 * while debug and warn take fixed tags from CacheConfig.dirName and DefaultTag.tagValue. Companion
 * forms let Java callers reach the same methods.
 */
package app.log.core

import android.util.Log
import app.ads.slot.DefaultTag
import app.storage2.CacheConfig
import app.util.text.codec.strings.StringDecoder

open class LogHelper {

    /**
     * DefaultTag overrides this with a getter, so error and info read its current tagValue on
     * every call.
     */
    open val tag: String = StringDecoder.decode(byteArrayOf(), 18)

    fun error(key: String, value: String, throwable: Throwable? = null) {
        Logger.getInstance().log(Log.ERROR, tag, "$key,$value",null)
    }

    fun info(key: String, value: String, throwable: Throwable? = null) {
        Logger.getInstance().log(Log.INFO, tag, "$key,$value",null)
    }

    fun debug(key: String, value: String, throwable: Throwable? = null) {
        // For example, debug("a", "b") logs "a,b" at DEBUG under CacheConfig.dirName, even in a
        // subclass that overrides tag.
        Logger.getInstance().log(Log.DEBUG, CacheConfig.dirName, "$key,$value",null)
    }

    fun warn(key: String, value: String, throwable: Throwable? = null) {
        Logger.getInstance().log(Log.WARN, DefaultTag.tagValue, "$key,$value",null)
    }

    companion object {
        @JvmStatic
        fun info(helper: LogHelper, key: String, value: String) = helper.info(key, value)

        /** Java callers' form of info with its default arguments spelled out (mask and marker unused). */
        @JvmStatic
        fun info(helper: LogHelper, key: String, value: String, throwable: Throwable?, mask: Int, marker: Any?) =
            helper.info(key, value, throwable)

        /** Logs [message] under [tag] at info level. */
        @JvmStatic
        fun info(tag: String, message: String) = Logger.getInstance().log(Log.INFO, tag, message, null)

        @JvmStatic
        fun debug(helper: LogHelper, key: String, value: String) = helper.debug(key, value)

        @JvmStatic
        fun warn(helper: LogHelper, key: String, value: String) = helper.warn(key, value)
    }
}
