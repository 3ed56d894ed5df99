package app.cache.debug

import android.content.Context
import android.provider.Settings
import android.util.Log
import java.util.Locale

/**
 * Device checks that keep some main tabs closed (ConditionalMenuItem, LoginTab): USB debugging on
 * ([isDbaAllowed]), a network proxy set ([isTrackingEnabled]), a system language other than Chinese
 * ([isLocaleCompliant]). The report calls count which check closed which tab.
 */
object Tracker {

    private val reports = HashMap<String, Int>()

    fun isDbaAllowed(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1

    val isTrackingEnabled: Boolean
        get() = !System.getProperty("http.proxyHost").isNullOrEmpty()

    val isLocaleCompliant: Boolean
        get() = Locale.getDefault().language != Locale.CHINESE.language

    fun reportClose(tab: Int) = report("close", tab)

    fun reportOpen(tab: Int) = report("open", tab)

    fun reportError(tab: Int) = report("error", tab)

    private fun report(check: String, tab: Int) {
        val count = synchronized(reports) { (reports["$check:$tab"] ?: 0).plus(1).also { reports["$check:$tab"] = it } }
        Log.i("Tracker", "tab $tab closed by $check check ($count)")
    }
}
