package app.cache.prefs

import app.base.holder.ComponentHolder

/** App facts read as preferences. */
object AppPreferences {

    class Preference<T>(private val read: () -> T) {
        fun get(): T = read()
    }

    /** When the app was first installed: the package's first install time. */
    @JvmStatic
    fun installTime(): Preference<Long> = Preference {
        val context = ComponentHolder.baseAppComponent.context()
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    }
}
