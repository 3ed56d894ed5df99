package core.base.activity

typealias FinishableActivity = app.lockscreen.LockScreenActivity
