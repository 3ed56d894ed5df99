package app.scenes.function

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import app.data.records.ConfigList
import app.data.records.SceneItem
import app.model.item.DetailRecord
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes2.ScenesActivity
import com.vellafen.api.db.JunkDatabase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Job #28 (lag speed-up, scene 16) as the home grid opens it: ScenesManager.openScene(16) starts the scene
 * page with scene 16's config, whose recommendations leave out the scenes of the same kind (10, 1, 8), and
 * the page's three steps run; the first scans the installed apps and clears their residue folders.
 * The scene's info parses a hidden colour as it is built (Color.parseColor("")), so openScene(16) stops
 * there: the test gives the info, as the other scene tests do.
 */
@RunWith(RobolectricTestRunner::class)
class CatonSpeedSceneTest {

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
            File(this, "cache.bin").writeBytes(ByteArray(2048) { 1 })
        }

    @Test
    fun lagSceneOpensWithoutTheCleanScenesAndItsStepsClearTheResidueOfUserApps() {
        install("com.example.game", system = false)
        install("com.example.systemui", system = true)
        val userDir = folder("game/residue")
        val sysDir = folder("systemui/residue")
        JunkDatabase.getInstance().insertAll(
            listOf(
                DetailRecord(null, "com.example.game", "t-game", 1, 0, "cache", "game/residue", "", 1, ""),
                DetailRecord(null, "com.example.systemui", "t-sys", 1, 0, "cache", "systemui/residue", "", 1, "")
            )
        )

        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.mode = ScenesManager.Mode.NORMAL
        // Other scene functions the manager knows: 8 and 10 are cleans of the same kind, 5 and 26 are not
        listOf(5, 8, 10, 26).forEach { manager.getGuide(it) }
        val scene = manager.getGuide(16) as CatonSpeedScenes
        scene.infoCache = SceneItem(16, "Lag", "Lag", "", "", "", "", "")

        assertTrue(manager.openScene(app, 16))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        val config = intent.getParcelableExtra<ConfigList>("")!!
        assertEquals(16, config.type)
        assertEquals(setOf(5, 26), config.ids!!.toSet())

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(config)
        assertSame(scene, model.getSceneItem())
        val group = model.sceneData.value!!
        assertEquals(3, group.items!!.size)

        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        val deadline = System.currentTimeMillis() + 20_000
        while ((progress.size < 3 || File(userDir, "cache.bin").exists()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }

        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
        assertEquals(listOf(3, 3, 3), group.items!!.map { it.state })
        assertFalse(File(userDir, "cache.bin").exists())
        assertTrue(File(sysDir, "cache.bin").exists())
    }
}
