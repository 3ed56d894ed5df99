// The ways the hotspot header opens the system's hotspot settings, tried in turn.
package app.scenes.networktest.launcher

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The tethering settings page by its component. */
typealias SettingsIntentLauncher = HeaderActivityStarter

/** The wireless and network settings, where the hotspot is. */
internal class NetworkTestLauncher(private val host: PermissionHeaderFragment) : PermissionHeaderFragment.ActivityStarter {
    override fun startActivity(context: Context): Boolean = try {
        host.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        true
    } catch (e: Exception) {
        false
    }
}
