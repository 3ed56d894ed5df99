package app.platform

import android.os.Build
import app.browser.base.core.AppEnvironment
import java.util.Locale

/** Checks on the platform and the build the app runs on. */
object PlatformChecks {

    /** A debug build: the Application's debug switch (set from the debuggable flag at start). */
    @JvmStatic
    fun isDebug(): Boolean = AppEnvironment.debugEnabled

    @JvmStatic
    fun isDebugBuild(): Boolean = isDebug()

    /** The device maker, lower case: it decides which vendor's settings screens the tools open. */
    private fun maker(): String = Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT)

    @JvmStatic
    fun hasVendorSettings2(): Boolean = maker() == "xiaomi"

    /** Makers whose ROM keeps a "protected apps" list for background running. */
    @JvmStatic
    fun hasProtectedApps(): Boolean = maker() == "huawei" || maker() == "honor"

    @JvmStatic
    fun hasSettingsLauncher(): Boolean = maker() == "oppo"

    @JvmStatic
    fun hasVendorSettings(): Boolean = maker() == "vivo"

    /** The platform (device maker) the app runs on, as reported with events. */
    @JvmStatic
    fun getPlatformInfo(): PlatformInfo = PlatformInfo(maker())

    data class PlatformInfo(val id: String)

    /** The ROMs whose remote-config entries differ: Xiaomi, Huawei/Honor, OPPO, vivo (same makers as above). */
    @JvmStatic
    fun isPrimaryRom(): Boolean = hasVendorSettings2()

    @JvmStatic
    fun isSecondaryRom(): Boolean = hasProtectedApps()

    @JvmStatic
    fun isTertiaryRom(): Boolean = hasSettingsLauncher()

    @JvmStatic
    fun isQuaternaryRom(): Boolean = hasVendorSettings()

    /** A ROM of the two makers with their own system settings layers (Xiaomi, Huawei/Honor). */
    @JvmStatic
    fun isVendorRom(): Boolean = isPrimaryRom() || isSecondaryRom()

    /** A customised ROM of the other two (OPPO, vivo). */
    @JvmStatic
    fun isCustomRom(): Boolean = isTertiaryRom() || isQuaternaryRom()

    /** The ROM the device runs, named by its maker (the key of other ROMs' config entries). */
    @JvmStatic
    fun getRomInfo(): RomInfo = RomInfo(maker())

    data class RomInfo(val name: String)
}
