package app.keepalive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the desktop widgets' broadcasts: [wakeAction] and [screenOnAction] bring the app to the
 * front; other actions (such as [stopAction]) open nothing.
 */
class KeepAliveReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            wakeAction, screenOnAction -> {
                val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(launch)
            }
        }
    }

    companion object {
        const val wakeAction = "app.keepalive.action.WAKE"
        const val screenOnAction = "app.keepalive.action.SCREEN_ON"
        const val stopAction = "app.keepalive.action.STOP"
    }
}
