package com.tz.gg.zz.ul.style.plaque

import ad.flow.viewmodel.AdPanelLauncher
import ads.config.naming.NewsConfig
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.browser.action.Action
import app.flow.fragment.router.FragmentRouter
import com.tz.gg.appproxy.config.bean.FlowPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job #54, the plaque flow page: the flow router's creator for the style (AdPanelLauncher) makes the page
 * from the flow's path; the page runs one ad step per step of the path and, once they are through with no
 * ad shown, closes and hands the flow on.
 */
@RunWith(RobolectricTestRunner::class)
class AdPFragmentTest {

    @Test
    fun flowWithNoStepAdsClosesThePageAndMovesOn() {
        var nextSteps = 0
        val next = object : Action {
            override fun run() {
                nextSteps++
            }
        }
        FragmentRouter.register("plaque") { AdPanelLauncher(it) }
        val request = FragmentRouter.RouteRequest(FlowPath("unlock", "plaque", emptyList()), FragmentRouter.Source { true })
        val creator = FragmentRouter.creatorFor(request)
        assertTrue(creator is AdPanelLauncher)
        val page = creator.createFragment(NewsConfig.NewsEntry("p1"), next) as AdPFragment

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

        // No step has an ad name: every step passes at once, no ad was shown (count 0), so the flow goes on
        assertEquals(0, page.retryCount.get())
        assertEquals(1, nextSteps)
        assertTrue(activity.isFinishing)
    }
}
