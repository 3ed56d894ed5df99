package app.widget

import android.content.Context
import app.cache.debug.EventDispatcher
import app.context.AppContext

// WidgetProvider's calls: an event without attributes, and the app's context by getter name.
internal fun EventDispatcher.dispatchEvent(event: String) = dispatchEvent(event, emptyMap())

internal fun AppContext.getAppContext(): Context = appContext
