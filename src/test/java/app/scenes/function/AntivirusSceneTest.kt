package app.scenes.function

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.guide.lastShowTime
import java.time.Duration

/**
 * Job #41 (antivirus): scene 23 (AntivirusScenes) opens the scene page from the home grid and runs its intro
 * and three scan steps; scene 28 (AntivirusScene) asks ARouter for the antivirus page, whose route is a
 * hidden string: ARouter refuses it, the scene catches that, opens nothing and records the showing.
 * AntivirusScenes' info parses a hidden colour as it is built, so openScene(23) stops there: the test gives it.
 */
@RunWith(RobolectricTestRunner::class)
class AntivirusSceneTest {

    @Test
    fun antivirusScanSceneRunsItsStepsAndTheRoutedSceneOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.mode = ScenesManager.Mode.FULL
        manager.getGuide(5)
        manager.getGuide(27)
        var intro = 0
        val scan = manager.getGuide(23) as AntivirusScenes
        scan.infoCache = SceneItem(23, "Virus", "Virus", "", "", "", "", "", sceneImage = { intro++ })

        assertTrue(manager.openScene(app, 23))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        val config = intent.getParcelableExtra<ConfigList>("")!!
        assertEquals(23, config.type)
        assertEquals(setOf(5, 27), config.ids!!.toSet())

        val model = ScenesViewModelFactory().create(ScenesViewModel::class.java)
        model.setScene(config)
        assertSame(scan, model.getSceneItem())
        model.playSceneIntro(LottieAnimationView(app), Callback2<Boolean> { })
        assertEquals(1, intro)
        val group = model.sceneData.value!!
        val progress = ArrayList<Triple<Int, Int, Boolean>>()
        model.runTask(group) { count, step, ok -> progress += Triple(count, step, ok) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(listOf(Triple(3, 0, true), Triple(3, 1, true), Triple(3, 2, true)), progress)

        val routed = manager.getGuide(28) as AntivirusScene
        val before = System.currentTimeMillis()
        assertTrue(manager.openScene(app, 28))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(routed.info.lastShowTime >= before)
    }
}
