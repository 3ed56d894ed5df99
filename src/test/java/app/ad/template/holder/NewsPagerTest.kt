package app.ad.template.holder

import ad.slot.model.AdRequest
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.autosize.AutoSizeInitializer
import app.image.screen.ScreenRegistry
import app.news.manager.NewsCacheManager
import app.news.single.history.NewsHistoryFragment
import app.share.model.Callback2
import app.share.model.KeyValue
import app.share.model.Notice
import app.ui.databinding.TabLayoutBindingBase
import com.vellafen.apiimpl.news.widget.NewsTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #65: the news pager page (NewsMultiFragment), made as the news host's switch observer makes it
 * (a new fragment with the tab type and category in its arguments, under their hidden keys, which
 * decode to ""). It takes the category's screen callbacks into the shared view model, loads the
 * channel tabs (the cached list when the cache is of the current screen kind, else the source), gives
 * each tab its styled tab view and opens each channel's news list page in its pager; a failed load
 * shows the header's empty view, whose tap loads again.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPagerTest {

    private val events = ArrayList<String>()

    @Before
    fun reset() {
        AutoSizeInitializer().create(RuntimeEnvironment.getApplication())
        // no current screen: the 360 source answers every load with an error
        ScreenRegistry.getInstance().attached = true
        ScreenRegistry.getInstance().register("cat-7", object : Callback2 {
            override fun onPause() {}
            override fun onAttach(context: Context, notice: Notice) {}
            override fun onVisibilityChanged(visible: Boolean) {}
            override fun onShow(context: Context, request: AdRequest) {}
            override fun onHide(context: Context, request: AdRequest) {}
            override fun onCreate() { events.add("create") }
            override fun onDestroy() { events.add("destroy") }
            override fun onResume() { events.add("resume") }
            override fun onLoad(context: Context, notice: Notice) {}
            override fun onClick(context: Context, request: AdRequest) {}
        })
        NewsCacheManager.instance.cachedTabs = null
        NewsCacheManager.instance.cachedNews = null
        NewsCacheManager.instance.lastTabId = -1
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    /** The channel tabs cached for the current screen kind (0: there is no current screen). */
    private fun cachedTabs(vararg tabs: KeyValue) {
        NewsCacheManager.instance.lastTabId = 0
        NewsCacheManager.instance.cachedTabs = tabs.toList()
    }

    /** Opens the pager as FragmentSwitchObserver does: tab type, then the category name, under the same (hidden) key. */
    private fun openPager(): Pair<FragmentActivity, NewsMultiFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = NewsMultiFragment()
        pager.arguments = Bundle().apply {
            putInt("", 0)
            putString("", "cat-7")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, pager).commitNow()
        idle()
        return activity to pager
    }

    @Test
    fun pagerShowsTheCachedChannelsAsTabsAndOpensEachChannelsListPage() {
        cachedTabs(KeyValue("Tech", "tech"), KeyValue("Sport", "sport"))
        val (activity, pager) = openPager()
        val views = pager.binding
        waitFor { views.tabLayout.tabCount == 2 }
        idle()

        // the category's callbacks are in the shared view model the channel pages read
        val shared = ViewModelProvider(activity, NewsMultiViewModelFactory()).get(Consumer::class.java)
        assertSame(pager.viewModel, shared)
        assertEquals("cat-7", shared.categoryId)
        assertSame(ScreenRegistry.getInstance().find("cat-7"), shared.callback)
        assertEquals(listOf("create", "resume"), events)
        assertEquals(View.GONE, views.loadingBar.visibility)

        // each tab carries the styled tab view with its channel name
        val labels = (0 until 2).map { (views.tabLayout.getTabAt(it)!!.customView as TextView).text.toString() }
        assertEquals(listOf("Tech", "Sport"), labels)
        assertEquals("Tech", views.tabLayout.getTabAt(0)!!.text.toString())

        // the pager's page is the channel's news list page
        fun pageAt(position: Int) = pager.childFragmentManager.fragments
            .filterIsInstance<NewsHistoryFragment>().first { it.keyword == listOf("tech", "sport")[position] }
        assertEquals(0, views.viewPager.currentItem)
        assertTrue(pageAt(0).isResumed)

        // choosing the second tab turns the pager to the second channel's page
        views.tabLayout.getTabAt(1)!!.select()
        idle()
        assertEquals(1, views.viewPager.currentItem)
        assertTrue(pageAt(1).isResumed)
        assertEquals(1, views.tabLayout.selectedTabPosition)
    }

    @Test
    fun aFailedTabLoadShowsTheEmptyHeaderAndItsTapLoadsAgain() {
        val (_, pager) = openPager()
        val views = pager.binding
        // no cached tabs: the source is asked and fails
        waitFor { views.headerView.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, views.headerView.root.visibility)
        assertEquals(View.GONE, views.loadingBar.visibility)
        assertEquals(0, views.tabLayout.tabCount)

        // the tabs are cached meanwhile: a tap on the header loads again and shows them
        cachedTabs(KeyValue("Local", "local"))
        views.headerView.root.performClick()
        assertEquals(View.GONE, views.headerView.root.visibility)
        waitFor { views.tabLayout.tabCount == 1 }
        idle()
        assertEquals("Local", (views.tabLayout.getTabAt(0)!!.customView as TextView).text.toString())
        assertTrue(pager.childFragmentManager.fragments.filterIsInstance<NewsHistoryFragment>().any { it.keyword == "local" })
    }

    @Test
    fun aTabLabelIsNoLongerBoldOnceItsTabIsLeft() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = NewsTabView(activity)
        tab.isSelected = true
        tab.isSelected = false

        assertEquals(Typeface.NORMAL, tab.typeface.style)
    }
}
