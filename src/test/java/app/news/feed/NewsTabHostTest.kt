package app.news.feed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.template.holder.NewsMultiFragment
import app.adapt.model.SceneConfig
import app.autosize.AutoSizeInitializer
import app.image.screen.ScreenRegistry
import app.main.news.ui.R
import app.main.news.ui.databinding.NewsFragmentBinding
import app.news.impl.LockScreenFragmentFactory
import app.news.manager.NewsCacheManager
import app.share.model.KeyValue
import app.share.model.Route2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs #65-#67: the news tab host (NewsFragment), made by the lock-screen news factory as the
 * screen callbacks make it. It follows the screen registry's current entry: each new entry puts the
 * page for it into the host's container (a route of kind 2 would give the DP page, tab type 1 the
 * history list, else the news pager) and removes the page shown before. The factory puts the tab type
 * and the channel under the same hidden key (""), so the channel overwrites the tab type and the
 * host reads type 0: the news pager. The route's kind comes from hidden scheme strings: a scheme ""
 * is kind 1, and kind 2 is out of reach.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTabHostTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachRegistryEntryPutsItsPageIntoTheHostAndRemovesThePageBefore() {
        AutoSizeInitializer().create(RuntimeEnvironment.getApplication())
        // the channel list of the screen kind (1) is cached, so the pager reads no source
        NewsCacheManager.instance.lastTabId = 1
        NewsCacheManager.instance.cachedTabs = listOf(KeyValue("Tech", "tech"))

        val host = LockScreenFragmentFactory().createFragment(1, "cat-3") as NewsFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        idle()
        assertEquals(0, host.tabType)
        assertEquals("cat-3", host.channelName)
        val views = host.binding as NewsFragmentBinding
        assertEquals(View.VISIBLE, views.container.visibility)
        assertTrue(host.childFragmentManager.fragments.isEmpty())

        ScreenRegistry.getInstance().entries.update(SceneConfig(Route2("", "news")))
        idle()
        val first = host.childFragmentManager.findFragmentById(R.id.container_layout)
        assertTrue(first is NewsMultiFragment)
        assertSame(first, host.contentFragment)
        assertTrue(first!!.isResumed)
        assertEquals("cat-3", first.requireArguments().getString(""))
        assertEquals(View.GONE, views.emptyView.visibility)

        ScreenRegistry.getInstance().entries.update(SceneConfig(Route2("", "news")))
        idle()
        val second = host.childFragmentManager.findFragmentById(R.id.container_layout)
        assertTrue(second is NewsMultiFragment)
        assertNotSame(first, second)
        assertSame(second, host.contentFragment)
        assertFalse(first.isAdded)
        assertEquals(listOf(second), host.childFragmentManager.fragments)
    }
}
