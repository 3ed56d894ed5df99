package app.about.tab

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding.TabContainerBinding
import com.vellafen.module.cleanup.ui.point.PointFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * About tab: a tab page (BaseTabFragment) loads the page routed under its tab name through the
 * activity's TabContainerViewModel and shows it in its container; a name that routes to no page
 * leaves the status layer up with its message and the loading view gone. The tree has no concrete tab
 * page, so the test's tab gives the name.
 */
@RunWith(RobolectricTestRunner::class)
class TabContainerTest {

    class NamedTab(private val name: String) : BaseTabFragment() {
        constructor() : this("")

        override fun getTabName(): String = name
    }

    private fun show(tab: NamedTab): TabContainerBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return tab.binding as TabContainerBinding
    }

    @Test
    fun routedTabPageIsShownInTheContainer() {
        val tab = NamedTab("/cl/fragment/point")
        val binding = show(tab)

        val child = tab.childFragmentManager.findFragmentById(binding.fragmentContainer.id)
        assertTrue("$child", child is PointFragment)
        assertEquals(View.GONE, binding.statusLayout.visibility)
        assertEquals(View.GONE, binding.tabContainerView.visibility)
    }

    @Test
    fun nameWithoutAPageLeavesTheMessageUp() {
        val tab = NamedTab("/kls/kl")
        val binding = show(tab)

        assertEquals(0, tab.childFragmentManager.fragments.size)
        assertEquals(View.VISIBLE, binding.statusLayout.visibility)
        assertEquals(View.VISIBLE, binding.tabContainer.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertTrue(binding.messageText.text.isNotEmpty())
    }
}
