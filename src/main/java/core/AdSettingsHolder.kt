package core

import app.cache.debug.EventDispatcher

/** Reports ad-page events (the lock-screen news host reports its ad states through it). */
object AdSettingsHolder {
    fun report(event: String) = EventDispatcher.log(event)
}
