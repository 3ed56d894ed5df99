package app.lock.screen

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #52: the lock screen opens from the watcher the KL provider (/kls/kl) hands out: screen off
 * hands the page to ActivityLauncher while the lock-screen setting is on. The launcher then asks DebugFlagStore, whose
 * marker name is hidden (decoded from an empty array as the class loads), so it stops there and the
 * host is not started.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenTriggerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun startWatcher() {
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/kls/kl"] = RouteMeta.build(RouteType.PROVIDER, LockScreenRouteService::class.java, "/kls/kl", "kls", -1, Int.MIN_VALUE)
        })
        val kl = ARouter.getInstance().build("/kls/kl").navigation() as KL
        kl.getConfig().onComplete()
    }

    private fun reachedLauncher(error: Throwable): Boolean =
        generateSequence(error) { it.cause }.any { e ->
            e.stackTrace.any { it.className == ActivityLauncher::class.java.name && it.methodName == "run" }
        }

    /** DebugFlagStore failed to load: its hidden marker name decodes from an empty array. */
    private fun stoppedAtDebugFlags(error: Throwable): Boolean =
        generateSequence(error) { it.cause }.any { e ->
            e.stackTrace.any { it.className == "app.cache.debug.DebugFlagStore" } ||
                (e is NoClassDefFoundError && e.message.orEmpty().contains("DebugFlagStore"))
        }

    private fun broadcastAndIdle(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun screenOffOpensTheLockScreenOnlyWhileTheSettingIsOn() {
        LockManager.recordLockTime(false)
        broadcastAndIdle(Intent.ACTION_SCREEN_OFF)
        assertNull(shadowOf(app).nextStartedActivity)

        LockManager.recordLockTime(true)
        val stop = assertThrows(Throwable::class.java) { broadcastAndIdle(Intent.ACTION_SCREEN_OFF) }
        assertTrue(reachedLauncher(stop))
        assertTrue(stoppedAtDebugFlags(stop))
    }
}
