package com.tz.gg.pipe.web

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.base.helper.RouteManager
import app.browser.webview.NavParams
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #70: the browser page's toolbar shows the title of the page params that the starting page left in
 * the route store (under the hidden key, "" here) and closes the page. The routes to the page and its
 * fragments are hidden strings, so the toolbar fragment is hosted as WebPageActivity hosts it.
 */
@RunWith(RobolectricTestRunner::class)
class WebToolBarFragmentTest {
    @Test
    fun showsTheTitleAndClosesThePage() {
        RouteManager.instance[""] = NavParams("https://site.example/", title = "Agreement")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebToolBarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val toolbar = fragment.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Agreement", toolbar.title)
        // The back arrow (an icon makes the toolbar show its navigation button).
        toolbar.navigationIcon = ColorDrawable(Color.BLACK)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
