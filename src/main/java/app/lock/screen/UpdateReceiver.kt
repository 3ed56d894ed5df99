package app.lock.screen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.base.holder.ComponentHolder
import app.link.router.Callback2

/**
 * The lock screen's trigger: once started (KL's config, [onComplete]) it hears the screen go off and
 * the charger being plugged in, and while the lock screen is on ([LockManager.isEnabled]) it hands
 * [ActivityLauncher] the page to open (the charging page when plugged in, the news page otherwise).
 */
class UpdateReceiver : BroadcastReceiver(), Callback2 {

    companion object {
        @JvmField
        val instance = UpdateReceiver()

        /** Extra that asks the lock-screen host for the charging page. */
        const val EXTRA_CHARGING = "charging"
    }

    private val handler = Handler(Looper.getMainLooper())

    private var registered = false

    override fun onComplete() {
        if (registered) return
        registered = true
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_POWER_CONNECTED)
        }
        ComponentHolder.baseAppComponent.application().registerReceiver(this, filter)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (action != Intent.ACTION_SCREEN_OFF && action != Intent.ACTION_POWER_CONNECTED) return
        if (!LockManager.isEnabled) return
        val extras = Bundle()
        if (action == Intent.ACTION_POWER_CONNECTED) extras.putBoolean(EXTRA_CHARGING, true)
        handler.post(ActivityLauncher(this, extras))
    }
}
