// The names ToolsViewModel calls: the settings opener factory through the class name, the opener's
// checks (one per tool type, each opening its settings screen), the tool icon as position, and
// LogHelper.logInfo with a named message.
package app.core.sceneslib.ui.scenes.model.tools

import android.content.Context
import app.autostart.intent.SettingsIntentOpener
import app.cleanup.tools.model.ToolItem
import app.scenes.ComponentFactory
import app.util.LogHelper

fun ComponentFactory.COMPANION.createComponent(): SettingsIntentOpener = getInstance().createComponent()

fun SettingsIntentOpener.checker() = SettingsChecker(this)

/** Opens the settings screen of each tool type; each answer is whether a screen was started. */
class SettingsChecker(private val opener: SettingsIntentOpener) {
    fun isPermitted(context: Context) = opener.openPowerSettings(context)
    fun isActive(context: Context) = opener.openBackgroundSettings(context)
    fun isAvailable(context: Context) = opener.openSecuritySettings(context)
    fun isOn(context: Context) = opener.openDeviceSettings(context)
    fun isReady(context: Context) = opener.openStorageSettings(context)
    fun isGranted(context: Context) = opener.openComponentSettings(context)
    fun isSupported(context: Context) = opener.openGallerySettings(context)
}

/** The tool's icon, kept in the item's retryCount slot that ToolMenuAdapter draws. */
var ToolItem.position: Int
    get() = retryCount
    set(value) {
        retryCount = value
    }

fun LogHelper.logInfo(tag: String, message: String) = logInfo(tag, text = message)
