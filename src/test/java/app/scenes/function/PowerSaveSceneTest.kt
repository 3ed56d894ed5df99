package app.scenes.function

import android.os.Environment
import android.os.Looper
import app.adapt.model.Callback2
import app.data.records.ConfigList
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes2.ScenesActivity
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.time.Duration

/**
 * Job #30 (power saving, scene 13, SavingCard over PowerSaveScenes): ScenesManager.openScene(13) starts the
 * scene page with scene 13's config, which recommends neither cooling (2) nor phone speed-up (1); the page
 * plays the scene's intro slice (which runs the scene's update) and its three steps.
 * SavingCard's info parses a hidden colour as it is built, so openScene(13) stops there: the test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class PowerSaveSceneTest {

    private fun given(type: Int, onIntro: (() -> Unit)? = null) =
        ScenesManager.getInstance().getGuide(type)!!.also {
            it.infoCache = SceneItem(type, "s$type", "s$type", "", "", "", "", "", sceneImage = onIntro)
        }

    @Test
    fun powerSavingSceneLeavesOutCoolingAndPlaysItsIntroAndSteps() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.mode = ScenesManager.Mode.NORMAL
        // the phone speed-up scene (1) reads how full the storage is as it is made
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 40, 40)
        given(1)
        given(2)
        manager.getGuide(5)
        manager.getGuide(26)
        var intro = 0
        val scene = given(13) { intro++ }
        assertTrue(scene is SavingCard)

        assertTrue(manager.openScene(app, 13))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        val config = intent.getParcelableExtra<ConfigList>("")!!
        assertEquals(13, config.type)
        assertEquals(setOf(5, 26), config.ids!!.toSet())

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(config)
        assertSame(scene, model.getSceneItem())
        model.playSceneIntro(LottieAnimationView(app), Callback2<Boolean> { })
        assertEquals(1, intro)

        val group = model.sceneData.value!!
        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
    }
}
