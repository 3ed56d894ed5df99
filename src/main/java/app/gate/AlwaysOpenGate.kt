package app.gate

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.charging.ui.ChargingFragment
import app.charging.ui.LockScreenFragment
import app.lockscreen.LockScreenActivity
import app.lock.screen.UpdateReceiver

/**
 * The lock-screen host (a LockScreenActivity) ActivityLauncher opens while the device is locked: shown
 * over the keyguard, it holds the charging page when its intent asks for it, the lock-screen news page otherwise.
 */
open class AlwaysOpenGate : LockScreenActivity() {

    open val overKeyguard: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (overKeyguard) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) setShowWhenLocked(true)
            window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        if (savedInstanceState == null) {
            val charging = intent?.getBooleanExtra(UpdateReceiver.EXTRA_CHARGING, false) ?: false
            val page = if (charging) ChargingFragment() else LockScreenFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
    }
}
