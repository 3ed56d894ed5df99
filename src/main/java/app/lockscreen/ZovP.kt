package app.lockscreen

/** The lock-screen / charging host that app.charging.ui puts its fragments on: the lock screen's activity. */
typealias ZovP = LockScreenActivity
