package app.apk.scan

import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The APK scan's rows: deleting a row deletes the APK files it lists. */
@RunWith(RobolectricTestRunner::class)
class ApkScannerTest {

    @Test
    fun deletingARowDeletesItsApkFile() {
        val apk = File.createTempFile("scanned", ".apk")
        ApkScanner().delete(MenuRow(type = 5, title = "scanned.apk", badges = listOf(FileEntry(type = 6, title = "APK", path = apk.path))))
        assertFalse(apk.exists())
    }
}
