package app.landing.content

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.data.records.ConfigList
import app.data.records.SceneItem
import app.scenes.common.fragment.FragmentHelper
import app.scenes2.ScenesActivity
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.vellafen.sceneslib.entity.ScenesLandingStyle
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
import java.time.Duration

/**
 * Job #48 (scene result): a scene started by its id through ScenesManager runs on the scene page to its
 * landing page, whose header is the landing report (LandingReportFragment). The report offers the scene
 * the finished one recommends, by its name, and its button opens that scene through ScenesManager.
 * VelocityLandingStyle, the app's scene that shows this report, is still out of the build (its network
 * test page is out): the test's scene shows the report as VelocityLandingStyle.showLanding does.
 */
@RunWith(RobolectricTestRunner::class)
class LandingReportSceneTest {

    class ReportScene : SceneGuide() {
        override fun createInfo() = SceneItem(7, "clean", "Clean", "", "", "", "done", "")

        override fun showDialog(activity: FragmentActivity, group: ViewGroup, callback: Callback2<Boolean>) =
            callback.accept(true)

        override fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
            FragmentHelper.show(activity.supportFragmentManager, LandingReportFragment(), group.id, "")
        }
    }

    class BoostScene : SceneGuide() {
        override fun createInfo() = SceneItem(12, "boost", "Boost", "", "", "", "done", "")
    }

    @Test
    fun reportOffersTheRecommendedSceneAndOpensIt() {
        // The scene animation's name is a hidden string (""): the test gives the animation for it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.getInstance().bindScenesListener(7, ReportScene())
        ScenesManager.getInstance().bindScenesListener(12, BoostScene())

        assertTrue(ScenesManager.getInstance().openScene(app, 7))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intent).setup().get()
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        val report = activity.supportFragmentManager.fragments.filterIsInstance<LandingReportFragment>().single()
        val button = report.requireView().findViewById<TextView>(R.id.report_button)
        // the only other scene registered is the one recommended
        assertEquals("Boost", button.text.toString())

        button.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, next.component!!.className)
        assertEquals(12, next.getParcelableExtra<ConfigList>("")!!.type)
    }
}
