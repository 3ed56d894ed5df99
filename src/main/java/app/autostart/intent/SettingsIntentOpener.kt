/*
 * Declares seven settings-launch operations, each taking the Context to start from and returning
 * whether the screen was opened.
 */
package app.autostart.intent

import android.content.Context

interface SettingsIntentOpener {
    fun openPowerSettings(context: Context): Boolean
    fun openBackgroundSettings(context: Context): Boolean
    fun openSecuritySettings(context: Context): Boolean
    fun openDeviceSettings(context: Context): Boolean
    fun openStorageSettings(context: Context): Boolean
    fun openComponentSettings(context: Context): Boolean
    fun openGallerySettings(context: Context): Boolean
}
