// Stand-in for the popup SDK's log channels (lib.popup.sdk, not served by any registry): the popup pages'
// and the scene cache's loggers.
package lib.popup.sdk.scenes.log

import app.logging.LoggerFactory

object ScenesLog {
    private val popupLog by lazy { LoggerFactory.getLogger("popup") }
    private val cacheLog by lazy { LoggerFactory.getLogger("popup.cache") }

    @JvmStatic
    fun popup(): LoggerFactory.Logger = popupLog

    @JvmStatic
    fun cache(): LoggerFactory.Logger = cacheLog
}
