package app.scenes.function

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.data.records.ConfigList
import app.data.records.SceneItem
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.landing.header.report.LandingHeaderReportFragment
import app.scenes2.ScenesActivity
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #23 (network speed test, scene 12): ScenesManager reaches VelocityLandingStyle by its id. Its info
 * parses a hidden colour as it is built, so openScene(12) stops there, and its test page
 * (NetworkTestFragment) parses another one in initView: the test gives the info and shows the scene's
 * landing the way the scene page does (showLanding), with the speed the page measured as the summary.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedTestSceneTest {

    @Test
    fun speedReportScoresTheMeasuredSpeedAndOpensTheRecommendedScene() {
        // The guide finger's animation name is a hidden string (""): the test gives an animation for it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val app = RuntimeEnvironment.getApplication()
        val manager = ScenesManager.getInstance()
        manager.isPermissionDenied = false

        val scene = manager.getGuide(12) as VelocityLandingStyle
        scene.infoCache = null
        assertThrows(IndexOutOfBoundsException::class.java) { scene.info }
        assertThrows(IndexOutOfBoundsException::class.java) { manager.openScene(app, 12) }

        // 3 MB a second measured (the page leaves the speed as the scene's summary); scene 9 recommended
        scene.infoCache = SceneItem(12, "speed", "Speed test", "", "", "", (3L * 1024 * 1024).toString(), "")
        manager.getGuide(9)!!.infoCache = SceneItem(9, "boost", "Signal boost", "", "", "", "", "")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .setScene(ConfigList(12, listOf(9), null, null, null))

        scene.showLanding(activity, container, ScenesLandingStyle.DEFAULT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val report = activity.supportFragmentManager.fragments.filterIsInstance<LandingHeaderReportFragment>().single()
        val view = report.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("3.0MB", text(R.id.tv_size))
        // 3 MB in the first 8 MB step: 3/8 of the first ten points
        assertEquals("4", text(R.id.tv_score))
        assertEquals("3.0MB", text(R.id.tv_highest_size))
        // a 300 MB video takes 100 s and an 800 MB game 266 s: whole minutes
        assertEquals("1", text(R.id.tv_secondary))
        assertEquals("4", text(R.id.tv_tertiary))

        val recommend = view.findViewById<TextView>(R.id.tv_recommend)
        assertEquals("Signal boost", recommend.text.toString())
        recommend.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, next.component!!.className)
        assertEquals(9, next.getParcelableExtra<ConfigList>("")!!.type)
    }

    @Test
    fun deniedPermissionLeavesOneRecommendation() {
        val manager = ScenesManager.getInstance()
        val scene = manager.getGuide(12) as VelocityLandingStyle
        scene.infoCache = SceneItem(12, "speed", "Speed test", "", "", "", "0", "")
        // three more scenes known to the manager (their infos are given: they parse hidden colours)
        for (id in listOf(5, 16, 26)) manager.getGuide(id)!!.infoCache = SceneItem(id, "s$id", "S$id", "", "", "", "", "")
        val candidates = scene.unshownIds
        assertTrue(candidates.containsAll(listOf(5, 16, 26)) && 12 !in candidates)
        try {
            manager.isPermissionDenied = false
            assertEquals(3, scene.recommendIds.size)
            assertTrue(candidates.containsAll(scene.recommendIds))

            manager.isPermissionDenied = true
            val ids = scene.recommendIds
            assertEquals(1, ids.size)
            assertTrue(ids[0] in candidates)
        } finally {
            manager.isPermissionDenied = false
        }
    }
}
