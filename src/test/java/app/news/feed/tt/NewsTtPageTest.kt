package app.news.feed.tt

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.autosize.AutoSizeInitializer
import app.news.R
import app.news.client.main.databinding.NewsFragmentTtBinding
import app.sdk.init.DpSdkInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job #67: the ByteDance content (DP) page of the news tab. The news host's switch observer opens it
 * only for a route of kind 2, which a hidden scheme string keeps out of reach, so the page is made
 * here as that observer makes it (a new NewsTtFragment with the tab type and channel under their
 * hidden keys, which decode to ""). Opening it starts the DP SDK through DpSdkInitializer; the
 * SDK's init listener (SdkInitListener) marks the start, and the page then hides its loading view
 * and shows the SDK's news widget in its container, built from the view model's params.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTtPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun openingThePageStartsTheSdkAndShowsItsNewsWidgetInTheContainer() {
        AutoSizeInitializer().create(RuntimeEnvironment.getApplication())
        assertNull(DpSdkInitializer.initState.value)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsTtFragment()
        page.arguments = Bundle().apply {
            putInt("", 0)
            putString("", "news_local")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()

        // the SDK was started by the page and its init listener recorded the outcome
        assertEquals(true, DpSdkInitializer.initState.value)

        val views = page.binding as NewsFragmentTtBinding
        assertEquals(View.VISIBLE, views.container.visibility)
        assertEquals(View.GONE, views.loadingView.visibility)

        // the SDK's news widget page sits in the page's content container and runs
        val widgetPage = page.childFragmentManager.findFragmentById(R.id.container_layout)
        assertNotNull(widgetPage)
        assertTrue(widgetPage!!.isResumed)
        assertSame(views.root.findViewById<View>(R.id.container_layout), widgetPage.view!!.parent)

        // the widget is built with the page's listener and may show its details over the lock screen
        val viewModel = page.viewModel as NewsTtViewModel
        val params = viewModel.buildParams()
        assertSame(viewModel.listener, params.mListener)
        assertTrue(params.mAllowDetailShowLock)
    }
}
