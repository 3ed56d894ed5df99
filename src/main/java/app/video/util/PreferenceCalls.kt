package app.video.util

import app.storage2.PreferenceStore

internal fun PreferenceStore.getBoolean(key: String, defaultValue: Boolean) = getBoolean2(key, defaultValue)
