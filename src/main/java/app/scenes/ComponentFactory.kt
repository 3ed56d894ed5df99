/*
 * Picks which SettingsIntentOpener to build by probing PlatformChecks in a fixed order, returning
 * the first match or DefaultSettingsOpener when none apply. The private constructor leaves
 * getInstance as the route to the single, lazily created factory.
 */
package app.scenes

import app.autostart.intent.DefaultSettingsOpener
import app.autostart.intent.SettingsIntentOpener
import app.autostart.intent.vendor.ProtectedAppsLauncher
import app.autostart.intent.vendor.SettingsLauncher
import app.autostart.intent.vendor.VendorSettingsOpener
import app.autostart.intent.vendor.VendorSettingsOpener2
import app.platform.PlatformChecks
import app.text.decode.ByteStringDecoder

class ComponentFactory private constructor() {

    /**
     * Check order sets priority, so a device passing both hasProtectedApps and hasSettingsLauncher
     * gets ProtectedAppsLauncher. Each call returns a new opener.
     */
    fun createComponent(): SettingsIntentOpener {
        if (PlatformChecks.hasVendorSettings2()) {
            return VendorSettingsOpener2()
        }
        if (PlatformChecks.hasProtectedApps()) {
            return ProtectedAppsLauncher()
        }
        if (PlatformChecks.hasSettingsLauncher()) {
            return SettingsLauncher()
        }
        if (PlatformChecks.hasVendorSettings()) {
            return VendorSettingsOpener()
        }
        return DefaultSettingsOpener()
    }

    companion object COMPANION {
        val instanceLazy = lazy {
            ComponentFactory()
        }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }

        fun getInstance(): ComponentFactory {
            return instanceLazy.value
        }
    }
}
