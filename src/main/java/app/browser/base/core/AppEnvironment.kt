package app.browser.base.core

import android.content.Context
import java.util.concurrent.Callable

/** Process-wide environment set up by the Application: context provider and debug switch. */
class AppEnvironment private constructor() {

    /** Logging is on in debug builds. */
    fun isLogEnabled(): Boolean = debugEnabled

    companion object {
        @JvmField
        val INSTANCE = AppEnvironment()

        @JvmStatic
        @Volatile
        var contextProvider: Callable<Context>? = null

        @JvmStatic
        @Volatile
        var debugEnabled: Boolean = false
    }
}
