/*
 * Maps Android-style log priorities onto a LoggerFactory logger that is created on first use.
 * Every message starts with the tag and a separator string chosen for its level.
 */
package app.logging2

import app.core.log.LoggerFactory
import app.log.core.LogSink
import app.strings.StringDecoder
import app.text.decode.ByteStringDecoder
import app.text.util.Analytics
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read

class XlogLogger : LogSink {
    val loggerLazy = lazy {
        // Built on the first log call, so the logger name is only decoded then.
        LoggerFactory.create(ByteStringDecoder.decode(byteArrayOf(), 43))
    }

    fun getLogger(): LoggerFactory.Logger {
        return loggerLazy.value
    }

    override fun log(priority: Int, tag: String, msg: String, tr: Throwable?) {
        // Priority 2 skips the Logger methods and calls xlog's Log.v directly with the logger's
        // tag.
        if (priority == 2) {
            val logger = getLogger()
            val message = Analytics.builderOf(tag).append(ByteStringDecoder.decode(byteArrayOf(), 210)).append(msg).toString()
            // Verbose lines go straight to xlog while holding the logger's shared read lock
            LoggerFactory.lock.read {
                Log.v(logger.tag, message)
            }
        } else if (priority == 3) {
            getLogger().d(Analytics.builderOf(tag).append(ByteStringDecoder.decode(byteArrayOf(), 138)).append(msg).toString())
        } else {
            if (priority == 4) {
                getLogger().i(Analytics.builderOf(tag).append(ByteStringDecoder.decode(byteArrayOf(), 197)).append(msg).toString())
                return
            }
            if (priority == 5) {
                getLogger().w(Analytics.builderOf(tag).append(ByteStringDecoder.decode(byteArrayOf(), 146)).append(msg).toString())
                return
            }
            // Any priority outside 2 to 6, such as 0 or 7, falls back to info level.
            if (priority != 6) {
                getLogger().i(Analytics.builderOf(tag).append(StringDecoder.decodeString(byteArrayOf(-104, -72), 180)).append(msg).toString())
            } else if (tr == null) {
                getLogger().e(Analytics.builderOf(tag).append(ByteStringDecoder.decode(byteArrayOf(), 30)).append(msg).toString())
            } else {
                // With a throwable, the tag and message go to e as separate arguments rather than
                // one joined string.
                getLogger().e(tr, ByteStringDecoder.decode(byteArrayOf(), 71), tag, msg)
            }
        }
    }
}
