package app.sdk.core.base.info

import app.cache.debug.AppProxy

/** The app facts the consent dialog shows: [getSummary] is the installed version name. */
object AppInfo {
    @JvmStatic
    fun getSummary(): String = AppProxy.getVersionName()
}
