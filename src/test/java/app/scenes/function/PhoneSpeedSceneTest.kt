package app.scenes.function

import android.os.Environment
import android.os.Looper
import app.data.records.ConfigList
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/**
 * Scene 1 (phone speed-up) through the scene page's model: the scene reads how full the storage is, and
 * its three steps scan the user apps and the APK files and put the size found on the scene's label.
 * The scene's info parses a hidden colour as it is built (so openScene(1) stops there): the test gives
 * the info.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSpeedSceneTest {

    @Test
    fun speedSceneReadsTheStorageAndItsStepsPutTheSizeFoundOnTheLabel() {
        // the device's external storage: 100 blocks, 40 of them free
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 40)

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(ConfigList(1, emptyList(), null, null, null))
        val scene = model.getSceneItem() as PhoneSpeedScene
        assertEquals("60.0%", scene.usedPercent)

        scene.infoCache = SceneItem(1, "Speed", "Speed", "", "", "", "", "")
        val group = model.sceneData.value!!
        assertEquals(3, group.items!!.size)

        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
        assertTrue(scene.info.sceneLabel.isNotEmpty())
    }
}
