package app.support.env.device.check.install

import com.logkit.lib.util.log.config.LogConfig

/** Whether a log level is on (the inset view's name for LogConfig.isLoggable). */
object AppInstallChecker {
    @JvmStatic
    fun check(level: Int): Boolean = LogConfig.isLoggable(level)
}
