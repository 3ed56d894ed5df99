package app.init3

import app.settings.store.SettingsStore

/** The shared [SettingsStore] to put values into, as AppLifecycleCallback reaches it. */
internal fun SettingsStore.Companion.edit(): SettingsStore = SettingsStore.instance
