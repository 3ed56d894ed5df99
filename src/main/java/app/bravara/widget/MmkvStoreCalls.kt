package app.bravara.widget

import ooOOoO0.oOooooO.oo00OO0o.prefs.MmkvStore

// SpeedWidgetViews asks MmkvStore for getInstance(); the store names its one instance INSTANCE.
internal fun MmkvStore.Companion.getInstance(): MmkvStore = MmkvStore.INSTANCE
