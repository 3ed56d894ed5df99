package app.unlock.core.feature.log

import android.util.Log

/** The unlock pages' log (ad.flow.viewmodel.UnlockAdVideoFragment). */
object Logs {
    class Logger(@JvmField val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    private val logger = Logger("unlock")

    @JvmStatic
    fun logger(): Logger = logger
}
