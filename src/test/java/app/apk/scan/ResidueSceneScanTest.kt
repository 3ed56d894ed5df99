package app.apk.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import app.data.records.ConfigList
import app.model.item.DetailRecord
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.function.AppNameComparator
import com.vellafen.api.db.JunkDatabase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Job #34 (residual clean, scene 8): the scene page's first task runs the all-apps scan (AllAppsTask),
 * which looks the installed user apps up in the clean-rule records, finds their folders under external
 * storage and deletes them. (Opening scene 8 through ScenesManager.openScene stops on Android 11+ at the
 * storage-grant check, whose tree URI is a hidden string; the page is given the scene id as openScene
 * would give it.)
 */
@RunWith(RobolectricTestRunner::class)
class ResidueSceneScanTest {

    private fun install(pkg: String, system: Boolean) {
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    private fun folder(relative: String): File =
        File(Environment.getExternalStorageDirectory(), relative).apply {
            mkdirs()
            File(this, "cache.bin").writeBytes(ByteArray(4096) { 1 })
        }

    private fun record(pkg: String, path: String) =
        DetailRecord(null, pkg, "t-$pkg", 1, 0, "cache", path, "", 1, "")

    @Test
    fun residueSceneTaskDeletesTheRuleFoldersOfInstalledUserApps() {
        install("com.example.userapp", system = false)
        install("com.example.sysapp", system = true)
        val userDir = folder("userapp/leftover")
        val sysDir = folder("sysapp/leftover")
        val unlistedDir = folder("other/leftover")
        JunkDatabase.getInstance().insertAll(
            listOf(
                record("com.example.userapp", "userapp/leftover"),
                record("com.example.sysapp", "sysapp/leftover"),
                record("com.example.notinstalled", "other/leftover")
            )
        )

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(ConfigList(8, null, null, null, null))
        assertTrue(model.getSceneItem() is AppNameComparator)
        val group = model.sceneData.value!!
        model.runTask(group) { _, _, _ -> }

        val deadline = System.currentTimeMillis() + 15_000
        while (File(userDir, "cache.bin").exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertFalse(File(userDir, "cache.bin").exists())
        // System apps and apps that are not installed keep their folders
        assertTrue(File(sysDir, "cache.bin").exists())
        assertTrue(File(unlistedDir, "cache.bin").exists())
    }
}
