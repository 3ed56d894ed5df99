package app.ui.tab.model

import app.cache.debug.EventDispatcher
import app.prefs.KeyValueStore

// The calls the consent dialogs and their view model make under their own names.
internal fun EventDispatcher.trackEvent(event: String) = dispatchEvent(event, emptyMap())

internal fun KeyValueStore.Companion.getInstance(): KeyValueStore = instance

internal var KeyValueStore.startTime: Long
    get() = getStartTime()
    set(value) = setStartTime(value)
