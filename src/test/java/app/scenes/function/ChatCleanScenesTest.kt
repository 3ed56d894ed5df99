package app.scenes.function

import android.os.Looper
import app.cache.lazy.RequestCache
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scenes.guide.SceneGuide
import java.time.Duration

/**
 * Jobs #31 and #32 (WeChat clean, scene 3; QQ clean, scene 7): ScenesManager reaches the scene by its id; on
 * attach the scene scans the chat app's cache through ClientFactory's client (app cache, images, local files,
 * storage-access files) and, with the app not installed and under 1000 KB found, is left out of the offer.
 * The chat apps' package names and folders are hidden strings (""), so nothing is found here; the scene's hint
 * then stops at its hidden colour (Color.parseColor("")), before the hint is set and the caller is told.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCleanScenesTest {

    private fun attach(guide: SceneGuide): Int {
        var called = 0
        guide.onAttach { called++ }
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (!guide.skipped && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        looper.idleFor(Duration.ofMillis(500))
        return called
    }

    @Test
    fun qqSceneScansTheCacheAndIsLeftOutWhenLittleIsFound() {
        val guide = ScenesManager.getInstance().getGuide(7)
        assertTrue(guide is QQSpeedScenes)

        assertEquals(0, attach(guide!!))
        assertTrue(guide.skipped)
        assertNull(guide.getInfo().sceneHint)
        // The scan ran the four tasks of ClientFactory's larger client (limit 0x20)
        assertEquals(4, RequestCache.instance.entries[0x20]!!.items!!.size)
    }

    @Test
    fun wechatSceneScansTheCacheAndIsLeftOutWhenLittleIsFound() {
        val guide = ScenesManager.getInstance().getGuide(3)
        assertTrue(guide is WechatSpeedScenes)

        assertEquals(0, attach(guide!!))
        assertTrue(guide.skipped)
        assertNull(guide.getInfo().sceneHint)
    }
}
