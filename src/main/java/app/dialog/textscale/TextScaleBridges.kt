// The names the font size dialog calls on the event dispatcher and the settings store.
package app.dialog.textscale

import app.cache.debug.EventDispatcher
import app.settings.store2.SettingsStore

fun EventDispatcher.logEvent(event: String) = logEvent(event, emptyMap())

fun SettingsStore.Companion.getInstance(): SettingsStore = instance
