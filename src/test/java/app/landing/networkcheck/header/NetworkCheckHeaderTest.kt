package app.landing.networkcheck.header

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.data.records.TextPair
import cn.hpkandroidsma.glactsio.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.scenes.function.PreventCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #22 (LAN device scan, scene 14): ScenesManager reaches PreventCard by its id (its info parses a hidden
 * colour, so the scene cannot open from it); its landing header shows how many devices the scan found.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCheckHeaderTest {

    @Test
    fun headerShowsTheNumberOfDevicesFound() {
        val scene = ScenesManager.getInstance().getGuide(14)
        assertTrue(scene is PreventCard)
        assertThrows(StringIndexOutOfBoundsException::class.java) { scene!!.info }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        val viewModel = ViewModelProvider(activity, NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)

        scene!!.showLanding(activity, container, ScenesLandingStyle.DEFAULT)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val header = activity.supportFragmentManager.fragments.filterIsInstance<NetworkCheckHeaderFragment>().single()
        val count = header.requireView().findViewById<TextView>(R.id.network_check_count_tv)

        // The scan found three devices: the count's words are hidden strings (""), the number shows
        viewModel.scanResults.value = arrayListOf(TextPair("192.168.1.2", "a"), TextPair("192.168.1.3", "b"), TextPair("192.168.1.4", "c"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3", count.text.toString())
        viewModel.scanResults.value = arrayListOf()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", count.text.toString())
    }
}
