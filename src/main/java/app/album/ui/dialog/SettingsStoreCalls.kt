// SettingsStore as the guide dialog's listeners call it: `SettingsStore.instance()` and setCounter.
package app.album.ui.dialog

import app.settings.SettingsStore

internal operator fun SettingsStore.invoke(): SettingsStore = this

internal fun SettingsStore.setCounter(value: Int) {
    counter = value
}
