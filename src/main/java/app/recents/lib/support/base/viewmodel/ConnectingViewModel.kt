package app.recents.lib.support.base.viewmodel

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import com.dn.vi.app.base.app.callback.IAppCallback
import report.error.handler.ErrorReporter
import kotlin.concurrent.thread

/**
 * Application-like base: the host [Application] creates it with itself and forwards its
 * attachBaseContext/onCreate (and memory/terminate signals, as [ComponentCallbacks2]) to it.
 * On attach it sets up the process and the config, then it runs the [IAppCallback] modules.
 */
abstract class ConnectingViewModel(@JvmField val application: Application) : ComponentCallbacks2 {

    /** The application context; the host Application itself, usable from attachBaseContext on. */
    val appContext: Context get() = application

    /** The modules, highest priority first. */
    private val modules: List<IAppCallback> by lazy { createModules().sortedByDescending { it.priority } }

    /** The app's [IAppCallback] modules (there is no discovery: the subclass lists them). */
    protected open fun createModules(): List<IAppCallback> = emptyList()

    /** Log writer, process tag and error handler. */
    abstract fun setupProcess()

    /** Publishes the app's config. */
    abstract fun setupConfig()

    open fun attachBaseContext(base: Context) {
        setupProcess()
        setupConfig()
        each { it.attachBaseContext(application, base) }
    }

    open fun onCreate() {
        application.registerComponentCallbacks(this)
        for (module in modules) {
            if (module.isAsync) {
                thread(name = module.javaClass.simpleName) { run(module) { it.onCreate(application) } }
            } else {
                run(module) { it.onCreate(application) }
            }
        }
    }

    open fun onTerminate() = each { it.onTerminate(application) }

    override fun onLowMemory() = each { it.onLowMemory(application) }

    override fun onTrimMemory(level: Int) = each { it.onTrimMemory(application, level) }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    private fun each(call: (IAppCallback) -> Unit) = modules.forEach { run(it, call) }

    private fun run(module: IAppCallback, call: (IAppCallback) -> Unit) {
        try {
            call(module)
        } catch (e: Exception) {
            ErrorReporter.report(module.javaClass.name, e)
        }
    }
}
