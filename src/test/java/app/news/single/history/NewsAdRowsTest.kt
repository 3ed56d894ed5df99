package app.news.single.history

import ad.slot.model.AdSlotRegistry
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.template.holder.Consumer
import app.ad.template.holder.NewsMultiViewModelFactory
import app.ads.slot.LoggerConfig
import app.autosize.AutoSizeInitializer
import app.image.screen.ScreenRegistry
import app.kinetic.config.status.AdParamCallback
import app.news.R
import app.news.client.main.databinding.SecurityCheckItem
import app.news.manager.NewsCacheManager
import app.sdk.core.adapt.SceneConfig
import app.share.model.KeyValue
import app.share.model.Notice
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.config.ADConfig
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.config.KeyedValue
import java.time.Duration
import ad.slot.model.AdSlot as Slot

/**
 * Job #65: the ad rows of a channel's news page. On a screen that is not attached the view model puts
 * an ad row after the first item and then after every `retries` items; the page draws each through
 * NewsBlockAdapter, which asks the ad slot for the row's ad (its placement name is hidden: "") with the row's
 * container and keeps the loader on the row.
 */
@RunWith(RobolectricTestRunner::class)
class NewsAdRowsTest {

    @Before
    fun reset() {
        AutoSizeInitializer().create(RuntimeEnvironment.getApplication())
        ScreenRegistry.getInstance().attached = false
        ScreenRegistry.getInstance().maxEntries = 1
        ScreenRegistry.getInstance().retries = 3
        // the ad rows' placement is hidden (""): the test gives that placement its slot
        ADConfig.getInstance().oOOo0OO0.add(ADConfig.ADPosition("", "", "snews"))
        LoggerConfig.getInstance().sinks.value = SceneConfig(AdSlotRegistry(listOf(Slot("", "", "snews"))))
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        val cache = NewsCacheManager.instance
        cache.lastTabId = 0
        cache.lastKeyword = "tech"
        cache.cachedNews = (1..5).map { n -> Notice().apply { code = "News $n"; footer = "http://news/$n"; origin = "Daily" } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun adRowsStandWhereTheViewModelPutsThemAndLoadTheirAds() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shared = ViewModelProvider(activity, NewsMultiViewModelFactory()).get(Consumer::class.java)
        shared.categoryId = "cat-1"
        val page = SingleHistoryHelper.createFragment(KeyValue("Tech", "tech")) as NewsHistoryFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        waitFor { page.adapter.oO0o0OOO.isNotEmpty() }
        idle()

        val rows = page.adapter.oO0o0OOO
        assertEquals(listOf(1, 5), rows.indices.filter { rows[it] is KeyedValue })
        assertEquals((1..5).map { "News $it" }, rows.filterIsInstance<Notice>().map { it.code })

        val list = (page.binding as SecurityCheckItem).recyclerView
        for (position in listOf(1, 5)) {
            // At the top, so the row stays in view when its ad arrives and the row grows.
            (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView as FrameLayout
            assertEquals(R.id.news_container_layout, row.id)
            assertNotNull("the row keeps its ad loader", (rows[position] as KeyedValue).extra)
        }
    }
}
