/*
 * Hooks into app startup through IAppCallback. The only callback that does work is oOooooO, which
 * registers the lifecycle monitor and adds a foreground listener. Ten seconds after a foreground
 * event, that listener launches a deferred init task if ReportConfig is not yet initialized. The
 * other callbacks are empty, oOOo0OO0 returns false and the priority is 0.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.ads.gate.DeferredInitTask
import app.ads.gate.ReportConfig
import app.lifecycle2.AppLifecycleMonitor
import com.dn.vi.app.base.app.callback.IAppCallback
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppStartupCallback : IAppCallback {
    override fun oOo000oo(application: Application) {

    }

    override fun oOooooO(application: Application) {
        val lifecycle = AppLifecycleMonitor.Holder.instance
        // getAndSet(true) registers the monitor only on the first call, yet the listener below is
        // added on every call.
        if (!lifecycle.mResumed.getAndSet(true)) {
            application.registerActivityLifecycleCallbacks(lifecycle)
            application.registerComponentCallbacks(lifecycle)
        }

        lifecycle.listeners.add(ForegroundListener())
    }

    override fun ooOOoO0(application: Application) {

    }

    override fun oOOo0OO0(): Boolean {
        return false
    }

    override fun oO0o0OOO(application: Application, level: Int) {

    }

    override fun ooO00ooO(application: Application, context: Context) {

    }

    override fun getPriority(): Int {
        return 0
    }

    class ForegroundListener : AppLifecycleMonitor.Listener {
        override fun onForeground() {
            // Every foreground event launches its own delayed coroutine. The check and set of
            // isInitialized both run on the main dispatcher, so two of these launches cannot both
            // pass the check.
            GlobalScope.launch(Dispatchers.Main) {
                delay(TimeUnit.SECONDS.toMillis(10))
                // runs only once per process
                if (!ReportConfig.isInitialized) {
                    ReportConfig.isInitialized = true
                    // With no context given, DeferredInitTask(null) runs as the coroutine body on
                    // GlobalScope's default dispatcher.
                    GlobalScope.launch(block = DeferredInitTask(null))
                }
            }
        }

        override fun onBackground() {

        }
    }
}
