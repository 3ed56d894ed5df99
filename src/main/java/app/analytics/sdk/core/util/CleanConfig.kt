package app.analytics.sdk.core.util

import app.platform.PlatformChecks

/** Clean switches. */
object CleanConfig {
    /** Debug builds may skip the storage permission of the clean scenes (with the stored switch). */
    @JvmStatic
    fun isCacheClean(): Boolean = PlatformChecks.isDebug()
}
