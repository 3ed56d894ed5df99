package app.init

import app.settings.store.SettingsStore

/** The shared [SettingsStore], as AppInitCallback reaches it. */
internal fun SettingsStore.Companion.instance(): SettingsStore = SettingsStore.instance
