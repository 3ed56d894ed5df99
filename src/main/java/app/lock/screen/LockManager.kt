package app.lock.screen

import app.base.settings.LockSettings
import app.link.router.Callback2

/**
 * State of the lock-screen feature: whether it is on, and the watcher that starts it (UpdateReceiver,
 * whose screen-off and power-connected broadcasts bring up the lock screen and the charging page).
 */
object LockManager {

    /** The switch's settings key; LockScreenRouteService writes it under a hidden name (""). */
    private const val ENABLED_KEY = ""

    val lockWatcher: Lazy<Callback2> = lazy { UpdateReceiver.instance }

    val isEnabled: Boolean
        get() = LockSettings.getBoolean(ENABLED_KEY, true)

    /** Keeps the user's choice from the lock screen's close dialog: false turns the lock screen off. */
    fun recordLockTime(enabled: Boolean) = LockSettings.putBoolean(ENABLED_KEY, enabled)
}
