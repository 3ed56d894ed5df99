package lockscreen.ui

typealias LockScreenActivity = app.lockscreen.LockScreenActivity
