package u.zrs.v

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.data.records.ConfigList
import app.data.records.SceneItem
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
 * Job #50, the standalone envelope page: POFR is started with a scene's ConfigList, shows the scene's
 * dialog in its frame, then the scene's ad step, and closes itself when its steps end either way.
 */
@RunWith(RobolectricTestRunner::class)
class POFRTest {

    /** Stands in for the envelope scene (AdConfig, scene 19, not in the build): answers its dialog with [answer]. */
    class EnvelopeScene(private val answer: Boolean) : SceneGuide() {
        var shownIn: ViewGroup? = null
        override fun createInfo() = SceneItem(19, "envelope", "Envelope", "", "", "", "done", "")

        override fun showDialog(activity: FragmentActivity, group: ViewGroup, callback: Callback2<Boolean>) {
            shownIn = group
            callback.accept(answer)
        }
    }

    private fun open(scene: EnvelopeScene, adLabel: String?): POFR {
        ScenesManager.getInstance().bindScenesListener(19, scene)
        // The extra's key is a hidden string (""), so the page reads its scene under "".
        val intent = Intent(RuntimeEnvironment.getApplication(), POFR::class.java)
            .putExtra("", ConfigList(19, emptyList(), adLabel, null, null))
        val activity = Robolectric.buildActivity(POFR::class.java, intent).setup().get()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        return activity
    }

    @Test
    fun sceneDialogShownInThePageFrameThenThePageCloses() {
        val scene = EnvelopeScene(true)
        val activity = open(scene, null)

        assertSame(activity.binding.frameLayout, scene.shownIn)
        // No ad label: the ad step passes at once, and the end of the steps closes the page
        assertEquals(false, activity.viewModel.let { it as app.scenes.ads.loading.ScenesViewModel }.adLoaded.value)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sceneDialogTurnedDownSkipsTheAdStepAndClosesThePage() {
        val scene = EnvelopeScene(false)
        // With an ad label the ad step would show the ad dialog; the refused scene step stops the run first
        val activity = open(scene, "slot")

        assertSame(activity.binding.frameLayout, scene.shownIn)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertTrue(activity.isFinishing)
    }
}
