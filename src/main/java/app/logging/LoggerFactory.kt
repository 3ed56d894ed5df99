package app.logging

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

private const val DEFAULT_TAG = "App"

/**
 * The app's logging: tagged loggers that write through [android.util.Log].
 *
 * [LoggerFactory] hands them out and is itself a logger under [DEFAULT_TAG]; the factories that other
 * packages name extend [LoggerFactoryBase] with their own logger subclass.
 */
object LoggerFactory : LoggerFactoryBase<LoggerFactory.Logger>(::Logger) {
    open class Logger(tag: String) : TagLogger(tag)
}

/** A factory of [L] loggers; it logs under [DEFAULT_TAG] itself and holds the switches shared by all loggers. */
open class LoggerFactoryBase<L : TagLogger>(private val make: (String) -> L) : TagLogger(DEFAULT_TAG) {
    fun getLogger(tag: String): L = make(tag)
    fun getLogger(): L = make(DEFAULT_TAG)
    fun create(tag: String): L = make(tag)
    fun createLogger(tag: String): L = make(tag)
    fun logger(tag: String): L = make(tag)
    fun tag(tag: String): L = make(tag)
    fun scoped(tag: String): L = make(tag)

    /** Taken for reading around every write; a log dump takes it for writing. */
    val IMPL_LOCK: ReentrantReadWriteLock get() = TagLogger.LOCK
    val lock: ReentrantReadWriteLock get() = TagLogger.LOCK

    /** Run after a log dump. */
    var dumpCallback: Runnable?
        get() = TagLogger.dumpCallback
        set(value) { TagLogger.dumpCallback = value }

    var enabled: Boolean
        get() = TagLogger.enabled
        set(value) { TagLogger.enabled = value }

    fun setLogEnabled(enabled: Boolean) {
        TagLogger.enabled = enabled
    }

    fun get(): LoggerFactoryBase<L> = this
}

/** A logger with a fixed tag. Two-string calls taking a tag log under that tag instead. */
open class TagLogger(val tag: String) {
    /** A logger for a part of this one: tag "<tag>.<name>". */
    fun getChild(name: String): TagLogger = TagLogger("$tag.$name")

    fun v(msg: String?, vararg args: Any?) = write(Log.VERBOSE, tag, null, msg, args)
    fun trace(msg: String?, vararg args: Any?) = write(Log.VERBOSE, tag, null, msg, args)

    fun d(msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, null, msg, args)
    fun d(t: Throwable?, msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, t, msg, args)
    fun debug(msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, null, msg, args)
    fun debug(tag: String, msg: String?, t: Throwable?) = write(Log.DEBUG, tag, t, msg, emptyArray())

    fun i(msg: String?, vararg args: Any?) = write(Log.INFO, tag, null, msg, args)
    fun i(tag: String, msg: String?) = write(Log.INFO, tag, null, msg, emptyArray())
    fun info(msg: String?, vararg args: Any?) = write(Log.INFO, tag, null, msg, args)
    fun info(tag: String, msg: String?) = write(Log.INFO, tag, null, msg, emptyArray())
    fun log(msg: String?, vararg args: Any?) = write(Log.INFO, tag, null, msg, args)
    fun log(tag: String, msg: String?) = write(Log.INFO, tag, null, msg, emptyArray())
    fun log(tag: String, msg: String?, t: Throwable?) = write(Log.INFO, tag, t, msg, emptyArray())
    fun logWithTag(tag: String, msg: String?) = write(Log.INFO, tag, null, msg, emptyArray())

    fun w(msg: String?, vararg args: Any?) = write(Log.WARN, tag, null, msg, args)
    fun warn(msg: String?, vararg args: Any?) = write(Log.WARN, tag, null, msg, args)

    fun e(msg: String?, vararg args: Any?) = write(Log.ERROR, tag, null, msg, args)
    fun e(t: Throwable?, msg: String?, vararg args: Any?) = write(Log.ERROR, tag, t, msg, args)
    fun error(msg: String?, vararg args: Any?) = write(Log.ERROR, tag, null, msg, args)
    fun error(t: Throwable?, msg: String?, vararg args: Any?) = write(Log.ERROR, tag, t, msg, args)
    fun error(tag: String, msg: String?) = write(Log.ERROR, tag, null, msg, emptyArray())
    fun logError(t: Throwable?, msg: String?) = write(Log.ERROR, tag, t, msg, emptyArray())
    fun logException(t: Throwable?, msg: String?) = write(Log.ERROR, tag, t, msg, emptyArray())

    companion object {
        val LOCK = ReentrantReadWriteLock()

        @Volatile
        var dumpCallback: Runnable? = null

        @Volatile
        var enabled = true

        /** Formats the message with [args] (if any), appends the stack trace of [t] and writes it. */
        fun write(priority: Int, tag: String, t: Throwable?, msg: String?, args: Array<out Any?>) {
            if (!enabled) return
            var text = if (msg == null || args.isEmpty()) msg.orEmpty() else String.format(msg, *args)
            if (t != null) text = if (text.isEmpty()) Log.getStackTraceString(t) else text + '\n' + Log.getStackTraceString(t)
            LOCK.read { Log.println(priority, tag, text) }
        }
    }
}
