package app.widget

import android.appwidget.AppWidgetManager
import android.net.TrafficStats
import android.os.SystemClock
import android.widget.ProgressBar
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** Job #78: the network speed widget's bar follows the download speed read from TrafficStats. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidgetProviderTest.CountedTraffic::class])
class WidgetProviderTest {

    /** Robolectric counts no traffic per app: this one does, so TrafficUtil reads the device total. */
    @Implements(TrafficStats::class)
    class CountedTraffic {
        companion object {
            var totalRx = 0L

            @JvmStatic @Implementation
            fun getUidRxBytes(uid: Int): Long = 0L

            @JvmStatic @Implementation
            fun getTotalRxBytes(): Long = totalRx
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    /** [bytes] more arrive in one second, then the host asks the provider to update [id]. */
    private fun receive(bytes: Int, total: IntArray, id: Int): Int {
        total[0] += bytes
        CountedTraffic.totalRx = total[0].toLong()
        SystemClock.sleep(Duration.ofSeconds(1).toMillis())
        WidgetProvider().onUpdate(app, manager, intArrayOf(id))
        return shadowOf(manager).getViewFor(id).findViewById<ProgressBar>(R.id.o6o).progress
    }

    @Test
    fun showsTheSpeedOfTheLastSecond() {
        // The manifest's androidx.startup provider starts WorkManager, as the host would.
        androidx.startup.AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        val total = intArrayOf(1000)
        CountedTraffic.totalRx = total[0].toLong()
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.jz1)
        assertEquals(100, receive(4 shl 20, total, id))
    }
}
