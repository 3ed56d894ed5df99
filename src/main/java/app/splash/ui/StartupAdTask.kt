/*
 * Performs one startup step around the shared network checker singleton. It logs and tracks the
 * start, installs a completion callback and clears a lock setting. Unless the checker's stored
 * flag is set, it then subscribes two observers and launches the check coroutine. The shared
 * pending count is lowered only through that callback, before onFinished runs.
 */
package app.splash.ui

import app.base.lib.android.storage.prefs.lock.LockSettings
import app.base.lib.android.task.core.BaseTask
import app.codec.text.string.bytes.ByteStringDecoder
import app.data.report.event.EventReporter
import app.cache.debug.EventDispatcher
import app.data.report.event.track.EventTracker
import app.core.device.launch.FeatureFlags
import app.open.core.callback.Consumer
import app.open.ui.ad.NetworkCheckBlock
import app.permission.request.NetworkChecker
import app.open.ui.ad.NetworkEventObserver
import app.open.ui.ad.NetworkStateObserver
import app.open.ui.ad.log.SplashLogger
import com.vellafen.openlib.ui.SimpleStartupActivity
import common.scope.LifecycleScopes
import common.text.XorCipher
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

/**
 * Startup task: registers a result callback on the checker that lowers the pending count
 * and runs [onFinished], then starts observing and checking unless the checker reports it as done.
 */
class StartupAdTask(
    @JvmField val host: SimpleStartupActivity.TaskHost,
    @JvmField val pendingCount: AtomicInteger,
    @JvmField val onFinished: Runnable
) : BaseTask() {

    override fun start() {
        SplashLogger.get().i(
            ByteStringDecoder.decode(byteArrayOf(), 93) + host.tag.key() + XorCipher.decode(byteArrayOf(), 126)
        )

        EventTracker.track(XorCipher.decode(byteArrayOf(), 187))

        val checker = NetworkChecker.instance
        val activity = host.activity

        // Installed before the observers and job start, so any result they report finds it; it
        // overwrites any earlier callback, and every call decrements once.
        checker.onResult = Consumer {
            pendingCount.decrementAndGet()
            onFinished.run()
        }

        LockSettings.putBoolean(ByteStringDecoder.decode(byteArrayOf(), 205), false)

        // If the flag reads true, nothing here triggers the callback, so the count drops only if
        // other code invokes onResult.
        if (!checker.getBoolean(XorCipher.decode(byteArrayOf(), 217), false)) {
            FeatureFlags.getInstance().state.observe(activity, NetworkStateObserver<Any>(checker))
            EventDispatcher.events.observe(activity, NetworkEventObserver<Any>(checker))
            checker.job = LifecycleScopes.scopeOf(activity).launch(block = NetworkCheckBlock(checker))
            XorCipher.decode(byteArrayOf(), 39)
            EventReporter.report()
        }
    }

}
