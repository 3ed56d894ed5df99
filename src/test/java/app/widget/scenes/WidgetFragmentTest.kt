package app.widget.scenes

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import app.splash.SplashActivity
import app.widget.memory.MemoryWidgetScheduler
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job #79: the splash's consent step asks the launcher to pin the memory widget once. */
@RunWith(RobolectricTestRunner::class)
class WidgetFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    private val memoryWidget = ComponentName(app, MemoryWidgetProvider::class.java)

    private fun launchSplash(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun pinsTheMemoryWidgetOnce() {
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        val first = launchSplash()
        idle(2)
        assertEquals(1, manager.getAppWidgetIds(memoryWidget).size)
        assertTrue(MemoryWidgetScheduler.enabled)
        assertNull(shadowOf(first).nextStartedActivity)

        // Already on the home screen: no second request.
        launchSplash()
        idle(2)
        assertEquals(1, manager.getAppWidgetIds(memoryWidget).size)
    }
}
