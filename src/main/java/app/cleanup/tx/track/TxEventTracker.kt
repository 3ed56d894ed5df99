package app.cleanup.tx.track

import app.cache.debug.EventDispatcher

/** Reports a clean-page event with the page's name (QQ or WeChat). */
object TxEventTracker {
    @JvmStatic
    fun track(event: String, name: String) {
        EventDispatcher.logEvent(event, mapOf("name" to name))
    }
}
