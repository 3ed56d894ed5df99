package app.scenes.signalboost

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.data.records.ConfigList
import app.scenes2.ScenesActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #24 as scene 9: ScenesManager opens the signal boost scene by its id, the scene function puts the
 * signal boost page into the scene page's container, and once the scene's ad has loaded the page's
 * observer lets the boost's scan end at once. The page is started, not resumed: on its first showing
 * (initView) it parses a hidden colour and stops there.
 */
@RunWith(RobolectricTestRunner::class)
class SignalBoostSceneTest {

    private fun idle() = repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun sceneNineShowsTheBoostPageWhoseScanEndsOnceTheAdHasLoaded() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(ScenesManager.getInstance().openScene(app, 9))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        assertEquals(9, intent.getParcelableExtra<ConfigList>("")!!.type)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        ScenesManager.getInstance().getGuide(9)!!.showDialog(activity, container, Callback2 { })
        idle()
        val page = activity.supportFragmentManager.fragments.single() as SignalBoostFragment
        val tip = page.viewBinding.binding

        // the ad has not loaded: nothing changes
        SignalBoostObserver<Boolean>(page).onChanged(false)
        assertEquals(false, page.boostModel.adLoaded)
        assertEquals(View.VISIBLE, tip.root.visibility)

        SignalBoostObserver<Boolean>(page).onChanged(true)
        assertTrue(page.boostModel.adLoaded)
        assertEquals(View.VISIBLE, tip.textView.visibility)

        // the scan the page launches ends without its 8 s wait for the ad
        val results = ArrayList<Boolean>()
        val start = System.currentTimeMillis()
        runBlocking { SignalScanTask(page.boostModel, Callback2 { results += it }, null).invoke() }
        assertEquals(listOf(true), results)
        assertTrue(System.currentTimeMillis() - start < 4000)

        // a later "not loaded" hides the line that was shown
        SignalBoostObserver<Boolean>(page).onChanged(false)
        assertEquals(View.INVISIBLE, tip.root.visibility)
    }
}
