package app.battery.popup.fragment

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.ActionCallback
import app.ads.polling.PermissionRequestController
import app.ads.polling.PopupSettings
import app.ads.polling.PopupState
import app.ads.polling.PopupTexts
import app.scenes.pre.ScenesPreFragment
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * Job #49 (outside-app popups), the evening weather tip: the popup host asks the item for its page
 * (RegistryItem.createFragment); the tip's pre page, once done, records today (day of the year) so the
 * tip shows once a day, and tells the host not to go on to a scene, even when the page itself would.
 * The registry (ItemRegistry) and the host are out of the build, so the test asks the item directly, in
 * the popup activity the way the host would. The tip's IP and weather servers are hidden (empty base
 * addresses), so its forecast rules cannot run; its settings key is hidden too ("").
 */
@RunWith(RobolectricTestRunner::class)
class WeatherTipItemTest {

    @Test
    fun tipPageRecordsTodayAndDoesNotGoOn() {
        // The guide finger's animation name is hidden (""): the test gives an animation under it.
        val json = """{"v":"5.5.2","fr":30,"ip":0,"op":100,"w":10,"h":10,"layers":[]}"""
        LottieCompositionCache.getInstance().put("asset_", LottieCompositionFactory.fromJsonStringSync(json, null).value!!)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        // the page itself would go on (enabled) after 1 s
        ViewModelProvider(activity).get(PermissionRequestController::class.java).apply {
            settings = PopupSettings(R.drawable.ic_velocity_function, PopupTexts("Rain tomorrow", "Take an umbrella", "OK", true))
            state = PopupState(1)
        }
        val item = WeatherTipItem()
        val results = ArrayList<Pair<Fragment, Boolean>>()
        val page = item.createFragment(ActionCallback { fragment, goOn -> results += fragment to goOn })
        assertTrue(page is ScenesPreFragment)
        activity.supportFragmentManager.beginTransaction().add(container.id, page).commitNow()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, results.size)
        assertSame(page, results[0].first)
        assertFalse(results[0].second)
        val today = Calendar.getInstance(Locale.CHINA)[Calendar.DAY_OF_YEAR]
        assertEquals(today, MMKV.defaultMMKV().decodeInt("", -1))

        // shown today: the tip is not asked for again today, and it does not take the popup
        assertFalse(runBlocking { item.shouldRefresh(null) })
        assertFalse(item.canHandle(null))
    }
}
