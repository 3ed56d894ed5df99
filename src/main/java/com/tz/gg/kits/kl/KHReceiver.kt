package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Runs [onSignal] when the app asks its open pages to close ([send]); [attach] listens for the
 * page's lifetime.
 */
class KHReceiver(private val onSignal: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        onSignal()
    }

    fun attach(activity: FragmentActivity) {
        val manager = LocalBroadcastManager.getInstance(activity)
        manager.registerReceiver(this, IntentFilter(action(activity)))
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                manager.unregisterReceiver(this@KHReceiver)
            }
        })
    }

    companion object {
        private fun action(context: Context) = context.packageName + ".kits.kl.CLOSE"

        /** Tells every attached page to close. */
        fun send(context: Context) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(action(context)))
        }
    }
}
