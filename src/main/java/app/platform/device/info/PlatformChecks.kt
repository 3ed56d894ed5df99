package app.platform.device.info

/**
 * The ROM facts ActivityLauncher asks before it starts a page over the home task: whether the ROM
 * reports its own system version (MIUI's "ro.miui.ui.version.name", such as "V12") and that version.
 */
object PlatformChecks {

    private fun romVersionName(): String = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java, String::class.java)
            .invoke(null, "ro.miui.ui.version.name", "") as String? ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Whether the ROM reports its version. */
    @JvmStatic
    fun hasSdkInfo(): Boolean = romVersionName().isNotEmpty()

    /** The ROM's version number (12 for "V12"), 0 when it reports none. */
    @JvmStatic
    fun sdkVersion(): Int = romVersionName().filter { it.isDigit() }.toIntOrNull() ?: 0
}
