package app.scenes.function

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.records.ConfigList
import app.data.records.PriorityItem
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.scenes.landing.header.report.LandingHeaderFragment
import cn.hpkandroidsma.glactsio.R
import com.sun.net.httpserver.HttpServer
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import u.zrs.v.POFR
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration

/**
 * Job #50 (red-envelope speed test, scene 19): the envelope activity (POFR) opens the scene its ConfigList
 * names through ScenesManager; the page measures how fast each app's server answers and, when all are
 * done, hands on to the ad step, after which the activity closes. The apps' addresses and the page's title
 * colour are hidden strings (""): the page stops as it draws its views (Color.parseColor("")) and every
 * app shows as failed; the test's own addresses (a server on 127.0.0.1) are measured through the page's
 * retry on a failed row, and the scene's landing header lists the apps fastest first.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeSceneTest {
    private val app = RuntimeEnvironment.getApplication()
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Runs the main looper (the page's measuring reports back there) until [done], for 10 s at most. */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("not done in time")
    }

    private fun row(address: String) = PriorityItem(R.drawable.scenes_ic_envelope_wx, "app", address, -1).apply { count = 2 }

    @Test
    fun envelopeActivityRunsTheSceneAndClosesWhenAllAppsAreMeasured() {
        assertTrue(ScenesManager.getInstance().getGuide(19) is AdConfig)
        val intent = Intent(app, POFR::class.java).putExtra("", ConfigList(19, emptyList(), null, null, null))
        val controller = Robolectric.buildActivity(POFR::class.java, intent)
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            controller.setup()
            idle()
        }
        val activity = controller.get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<EnvelopeTestFragment>().single()
        val model = page.envelopeViewModel
        idleUntil { model.envelopeDetectProgress.value == 100 }
        // WeChat, Alipay, QQ, Douyin and Kuaishou, each measured; their hidden addresses answer nothing
        val rows = model.envelopeActiveChange.value!!
        assertEquals(5, rows.size)
        assertTrue(rows.all { it.count == 2 && it.priority == -1 })
        assertEquals(rows, (ScenesManager.getInstance().getGuide(19) as AdConfig).cards)
        // The scene's result goes on to the ad step (no ad label: it passes) and the activity closes
        idleUntil { activity.isFinishing }
    }

    @Test
    fun failedRowClickedIsMeasuredAgainAndTheHeaderListsTheFastestFirst() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
            start()
        }
        val closedPort = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .setScene(ConfigList(19, emptyList(), null, null, null))
        val guide = ScenesManager.getInstance().getGuide(19)!!
        val results = mutableListOf<Boolean>()
        guide.showDialog(activity, container) { results += it }
        assertThrows(StringIndexOutOfBoundsException::class.java) { idle() }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<EnvelopeTestFragment>().single()
        val model = page.envelopeViewModel
        idleUntil { model.envelopeDetectProgress.value == 100 }
        assertEquals(listOf(true), results)

        // The test's own rows; the page stops before it gives its list a layout manager: the test gives one
        val rows = listOf(row("http://127.0.0.1:$closedPort/"), row("127.0.0.1:${server!!.address.port}"))
        model.envelopeActiveChange.value = rows
        val pageList = page.mBinding.recyclerView
        pageList.layoutManager = LinearLayoutManager(activity)
        fun statusView(index: Int): View {
            pageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            pageList.layout(0, 0, 1080, 1920)
            return pageList.getChildAt(index).findViewById(R.id.tv_status)
        }

        // No network: a click on a failed row's status only says so
        model.NetState = false
        assertTrue(statusView(1).performClick())
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(2, rows[1].count)
        assertEquals(-1, rows[1].priority)

        // With a network the click measures the row again
        model.NetState = true
        rows.indices.forEach { assertTrue(statusView(it).performClick()) }
        idleUntil { rows.all { it.count == 2 } }
        assertEquals(-1, rows[0].priority)
        assertTrue("delay ${rows[1].priority}", rows[1].priority in 0..5000)
        assertEquals(rows, (guide as AdConfig).cards)

        // The landing header: the answering app first with its delay in ms, the failed one after it in red
        guide.showLanding(activity, container, ScenesLandingStyle.DEFAULT)
        idle()
        val header = activity.supportFragmentManager.fragments.filterIsInstance<LandingHeaderFragment>().single()
        val list = header.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.childCount)
        val first = list.getChildAt(0).findViewById<TextView>(R.id.tv_status)
        assertEquals(rows[1].priority.toString(), first.text.toString())
        val second = list.getChildAt(1).findViewById<TextView>(R.id.tv_status)
        assertEquals(ResourcesCompat.getColor(app.resources, R.color.textRed, null), second.currentTextColor)
    }

    @Test
    fun headerRatesEachDelayByItsRange() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.task_layout }
        activity.setContentView(container)
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .setScene(ConfigList(19, emptyList(), null, null, null))
        val guide = ScenesManager.getInstance().getGuide(19) as AdConfig
        guide.cards = listOf(600, -1, 20, 150, 45, 80, 300).map { delay -> row("").apply { priority = delay } }

        guide.showLanding(activity, container, ScenesLandingStyle.DEFAULT)
        idle()
        val header = activity.supportFragmentManager.fragments.filterIsInstance<LandingHeaderFragment>().single()
        val list = header.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        fun color(id: Int) = ResourcesCompat.getColor(app.resources, id, null)
        val shown = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("20", "45", "80", "150", "300", "600"), shown.take(6).map { it.findViewById<TextView>(R.id.tv_status).text.toString() })
        assertEquals(
            listOf(R.color.green_15b464, R.color.green_60c48b, R.color.green_7acc9c, R.color.red_f59285, R.color.red_f47f6f, R.color.textRed, R.color.textRed).map(::color),
            shown.map { it.findViewById<TextView>(R.id.level_text).currentTextColor }
        )
    }

    @Test
    fun twoNegativeDelaysCompareOppositeWays() {
        val first = row("").apply { priority = -1 }
        val second = row("").apply { priority = -2 }
        assertEquals(-first.compareTo(second), second.compareTo(first))
    }
}
