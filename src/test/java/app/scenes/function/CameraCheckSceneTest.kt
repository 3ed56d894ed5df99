package app.scenes.function

import android.content.Context
import android.os.Looper
import app.adapt.model.Callback2
import app.data.records.ConfigList
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #42 (camera check, scene 6) from the home favourites: ScenesManager.openScene(6) starts the scene page,
 * which has no intro slice (the page goes straight on) and runs three steps; once shown, the camera check
 * drops out of the other scenes' recommendations for five minutes.
 * CameraCheckScenes' info parses a hidden colour as it is built, so openScene(6) stops there: the test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class CameraCheckSceneTest {

    private fun opened(app: Context, type: Int): ConfigList {
        assertTrue(ScenesManager.getInstance().openScene(app, type))
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<ConfigList>("")!!
    }

    @Test
    fun cameraSceneHasNoIntroRunsItsStepsAndLeavesTheRecommendationsOnceShown() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.mode = ScenesManager.Mode.NORMAL
        manager.getGuide(5)
        var intro = 0
        val camera = manager.getGuide(6) as CameraCheckScenes
        camera.infoCache = SceneItem(6, "Camera", "Camera", "", "", "", "", "", sceneImage = { intro++ })

        // Before the camera check is shown, the clean scene (26) recommends it
        assertEquals(setOf(5, 6), opened(app, 26).ids!!.toSet())

        val config = opened(app, 6)
        assertEquals(6, config.type)
        // the clean scene was shown just now, so only scene 5 is left to recommend
        assertEquals(setOf(5), config.ids!!.toSet())

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(config)
        var started: Boolean? = null
        model.playSceneIntro(LottieAnimationView(app), Callback2<Boolean> { started = it })
        assertEquals(true, started)
        assertEquals(0, intro)

        val group = model.sceneData.value!!
        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)

        // Shown just now: the clean scene no longer recommends it
        assertEquals(setOf(5), opened(app, 26).ids!!.toSet())
    }
}
