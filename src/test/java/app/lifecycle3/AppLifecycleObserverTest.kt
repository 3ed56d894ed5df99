package app.lifecycle3

import demo.spinner.SpinnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job #11: when the app's last page is gone, the xlog files are exported to the external cache. */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {
    @Test
    fun lastPageClosedExportsTheXlogFiles() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "app_20261216.xlog").writeText("log line")
        File(app.filesDir, "notes.txt").writeText("not a log")
        Robolectric.buildActivity(SpinnerActivity::class.java).setup().pause().stop().destroy()
        val exported = File(app.externalCacheDir, "logs/app_20261216.xlog")
        val deadline = System.currentTimeMillis() + 5000
        while (!exported.exists() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        Thread.sleep(100)
        assertEquals("log line", exported.readText())
        assertFalse(File(app.externalCacheDir, "logs/notes.txt").exists())
    }
}
