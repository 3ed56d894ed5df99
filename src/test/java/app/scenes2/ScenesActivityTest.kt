package app.scenes2

import android.os.Looper
import androidx.appcompat.widget.Toolbar
import app.data.records.SceneItem
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.scenes.landing.news.NewsLandingFragment
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.guide.SceneGuide
import scenes.guide.lastShowTime
import java.time.Duration

/** Job #47: a scene started by its id through ScenesManager runs on the scene page, which then shows its landing page. */
@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    /**
     * A scene registered the way ScenesLaunchAction registers its clean scenes. Its own page ends at
     * once: the default scene page (ScenesFragment) stops at a hidden title colour (Color.parseColor("")).
     */
    class CleanScene : SceneGuide() {
        override fun createInfo() = SceneItem(7, "clean", "Clean", "", "", "", "done", "")

        override fun showDialog(activity: FragmentActivity, group: ViewGroup, callback: Callback2<Boolean>) =
            callback.accept(true)
    }

    @Test
    fun sceneStartedByIdRunsToItsLandingPage() {
        // The scene animation's name is a hidden string (""): the test gives the animation for it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val app = RuntimeEnvironment.getApplication()
        val scene = CleanScene()
        ScenesManager.getInstance().bindScenesListener(7, scene)

        assertTrue(ScenesManager.getInstance().openScene(app, 7))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertTrue(scene.info.lastShowTime > 0)

        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        val landing = activity.supportFragmentManager.findFragmentById(R.id.container_layout)
        assertTrue(landing is NewsLandingFragment)
        assertEquals("Clean", landing!!.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }
}
