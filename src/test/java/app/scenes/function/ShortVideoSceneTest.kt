package app.scenes.function

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.browser.base.core.AppEnvironment
import app.data.records.ConfigList
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes2.ScenesActivity
import app.storage2.PreferenceStore
import com.alibaba.android.arouter.exception.HandlerException
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #33 (short-video clean, scene 5, HotVideoFunction over ShortVideoCleanScene) from the home grid: on
 * Android 11+ ScenesManager.openScene(5) opens the scene page only with a persisted read grant of the
 * storage tree (PermissionUtils); without one it sends the user to the permission guide, whose route is a
 * hidden string, so ARouter refuses it (HandlerException). The granted tree's URI is hidden too: it decodes
 * to "", so the test grants Uri.parse("").
 */
@RunWith(RobolectricTestRunner::class)
class ShortVideoSceneTest {

    @Test
    fun shortVideoSceneOpensOnlyWithAPersistedReadGrantOfTheTree() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.lastCleanTime = 0L
        AppEnvironment.debugEnabled = false
        val tree = Uri.parse("")

        // No grant, then a write-only grant: the scene asks for the permission and opens nothing
        val noGrant = runCatching { manager.openScene(app, 5) }.exceptionOrNull()
        assertTrue("$noGrant", noGrant is HandlerException)
        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val writeOnly = runCatching { manager.openScene(app, 5) }.exceptionOrNull()
        assertTrue("$writeOnly", writeOnly is HandlerException)
        assertNull(shadowOf(app).nextStartedActivity)

        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertTrue(manager.openScene(app, 5))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        val config = intent.getParcelableExtra<ConfigList>("")!!
        assertEquals(5, config.type)

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(config)
        val scene = model.getSceneItem() as HotVideoFunction
        // Not cleaned recently: the label shows a size or a count found
        assertTrue(scene.info.sceneLabel.any { it.isDigit() })

        val group = model.sceneData.value!!
        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
    }

    @Test
    fun onlyADebugBuildLetsTheStoredSwitchSkipTheGrant() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        // The switch's key is a hidden string (""); no grant is given
        PreferenceStore.put("", true)
        try {
            AppEnvironment.debugEnabled = false
            val release = runCatching { manager.openScene(app, 5) }.exceptionOrNull()
            assertTrue("$release", release is HandlerException)
            assertNull(shadowOf(app).nextStartedActivity)

            AppEnvironment.debugEnabled = true
            assertTrue(manager.openScene(app, 5))
            assertEquals(5, shadowOf(app).nextStartedActivity.getParcelableExtra<ConfigList>("")!!.type)
        } finally {
            PreferenceStore.put("", false)
            AppEnvironment.debugEnabled = false
        }
    }
}
