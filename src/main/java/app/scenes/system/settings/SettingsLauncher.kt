package app.scenes.system.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.base.holder.ComponentHolder

/** Opens the system settings page of this app (where the user grants a refused permission). */
object SettingsLauncher {
    fun openAppSettings() {
        val context = ComponentHolder.baseAppComponent.context()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
