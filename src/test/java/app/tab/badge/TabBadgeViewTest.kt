package app.tab.badge

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.kits.tab.bar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabBadgeViewTest {

    @Test
    fun aCountSetBeforeAttachShowsOnceAttached() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabBadgeView(activity)
        tab.setBadge(3)
        activity.setContentView(tab)
        shadowOf(Looper.getMainLooper()).idle()

        val badgeText = tab.findViewById<TextView>(R.id.badge_text)
        assertEquals(View.VISIBLE, badgeText.visibility)
        assertEquals("3", badgeText.text.toString())
    }

    @Test
    fun aTabAttachedAgainShowsItsContentOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = TabBadgeView(activity)
        activity.setContentView(tab)
        shadowOf(Looper.getMainLooper()).idle()
        (tab.parent as ViewGroup).removeView(tab)
        activity.setContentView(tab)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, tab.childCount)
    }
}
