// The names LockScreenFragment reaches the app component, the screen provider and the event log by.
package app.charging.ui

import app.base.component.AppComponent
import app.cache.debug.EventDispatcher
import app.framework.base.EventBus
import app.image.screen.ScreenFragment

/** The app's bus: the Application, when it serves as one. */
internal fun AppComponent.eventBus(): EventBus? = application as? EventBus

internal val ScreenFragment.Companion.instance: ScreenFragment get() = ScreenFragment.getInstance()

internal fun EventDispatcher.logEvent(event: String) = logEvent(event, emptyMap())
