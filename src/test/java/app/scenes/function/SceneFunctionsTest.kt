package app.scenes.function

import android.content.Intent
import android.os.Looper
import app.adapt.model.Callback2
import app.data.records.ConfigList
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes2.ScenesActivity
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #47 with the app's own scene functions: ScenesManager reaches a scene function by its scene id, the
 * scene page gets the scene's config, and the page's view model runs the function's task list.
 */
@RunWith(RobolectricTestRunner::class)
class SceneFunctionsTest {

    private fun openedConfig(type: Int): ConfigList {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ScenesManager.getInstance().openScene(app, type))
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        // The extra's key is a hidden string (""), so the config is found under "".
        return intent.getParcelableExtra<ConfigList>("")!!
    }

    @Test
    fun cleanSceneOpenedByIdRunsItsTaskListOnTheScenePage() {
        val config = openedConfig(26)
        assertEquals(26, config.type)

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(config)
        assertTrue(model.getSceneItem() is CleanFragment)
        val group = model.sceneData.value!!
        assertEquals(3, group.items!!.size)

        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        assertEquals(listOf(3, 3, 3), group.items!!.map { it.state })
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)
    }

    @Test
    fun recommendationsLeaveOutTheSceneTypesOfTheMode() {
        val manager = ScenesManager.getInstance()
        // Two more scene functions known to the manager (the scene page asks for them by id)
        manager.getGuide(27)
        manager.getGuide(5)

        manager.mode = ScenesManager.Mode.NORMAL
        val normal = openedConfig(26).ids!!
        assertTrue(5 in normal)
        assertFalse(27 in normal || 26 in normal)

        manager.mode = ScenesManager.Mode.FULL
        val full = openedConfig(26).ids!!
        assertTrue(5 in full && 27 in full)
        assertFalse(26 in full)
    }

    @Test
    fun qqCleanSceneHandsItsFinishCallbackToTheScenePage() {
        // Registered the way the QQ clean results page registers it (ScenesLaunchAction, scene 101)
        var finished = 0
        ScenesManager.getInstance().bindScenesListener(101, QqCacheCleanScenes { finished++ })

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(ConfigList(101, emptyList(), null, null, null))
        assertEquals(3, model.sceneData.value!!.items!!.size)

        // The closing animation step runs the scene's finish callback (its info's sceneImage)
        model.playSceneIntro(LottieAnimationView(RuntimeEnvironment.getApplication()), Callback2<Boolean> { })
        assertEquals(1, finished)
    }
}
