package com.proxy.sdk.core

import app.cache.debug.EventDispatcher

/** The proxy layer's statistics events: each goes to the app's event dispatcher. */
object StatEvents {
    @JvmStatic
    fun onEvent(name: String) = EventDispatcher.dispatchEvent(name, emptyMap())
}
