package com.common.tools.util.track

import app.cache.debug.EventDispatcher

/** Reports a page view as an analytics event. */
object PageTracker {
    fun track(page: String) = EventDispatcher.dispatch(page)
}
