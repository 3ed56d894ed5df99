package app.common.base.config.flags

import app.platform.PlatformChecks

object BuildFlags {
    /** Debug builds may bypass the folder permission (with the stored switch). */
    @JvmStatic
    fun isBypassAllowed(): Boolean = PlatformChecks.isDebug()
}
