package app.platform

import app.browser.base.core.AppEnvironment

/** Checks on the platform and the build the app runs on. */
object PlatformChecks {

    /** A debug build: the Application's debug switch (set from the debuggable flag at start). */
    @JvmStatic
    fun isDebug(): Boolean = AppEnvironment.debugEnabled

    @JvmStatic
    fun isDebugBuild(): Boolean = isDebug()
}
