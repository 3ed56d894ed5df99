package app.scenes

import ooOOoO0.oOooooO.oo00OO0o.prefs.MmkvStore

internal fun MmkvStore.Companion.getInstance(): MmkvStore = INSTANCE
