package com.vellafen.sceneslib.desktopTools.memory

import android.app.ActivityManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #77: the memory widget shows the memory in use; once enabled, WorkManager's refresh work updates it. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    private fun useMemory(totalMb: Long, availMb: Long) {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = totalMb shl 20
            availMem = availMb shl 20
        })
    }

    private fun percentText(id: Int) =
        shadowOf(manager).getViewFor(id).findViewById<TextView>(R.id.percent).text.toString()

    @Test
    fun showsMemoryInUseAndTheRefreshWorkUpdatesIt() {
        // The manifest's androidx.startup provider starts WorkManager, as the host would.
        androidx.startup.AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(androidx.work.WorkManagerInitializer::class.java)
        useMemory(4000, 1000)
        val id = shadowOf(manager).createWidget(MemoryWidgetProvider::class.java, R.layout.scenes_widget_speed)
        assertEquals("75", percentText(id))

        useMemory(4000, 3000)
        MemoryWidgetProvider().onEnabled(app)
        // The work runs on WorkManager's own threads: wait for it to refresh the widget.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (percentText(id) == "25") return
            Thread.sleep(100)
        }
        assertEquals("25", percentText(id))
    }
}
