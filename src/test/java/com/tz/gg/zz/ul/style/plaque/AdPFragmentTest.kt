package com.tz.gg.zz.ul.style.plaque

import ad.flow.viewmodel.AdPanelLauncher
import ads.config.naming.NewsConfig
import androidx.fragment.app.FragmentActivity
import app.browser.action.Action
import app.flow.fragment.router.FragmentRouter
import app.popup.flow.FlowAdInfo
import com.tz.gg.appproxy.config.bean.FlowPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job #54, the plaque flow page: the flow router's creator for the style (AdPanelLauncher) makes the page
 * with the ad names of the flow's steps; the flow goes on when the page ends with no ad shown. The page's
 * step model (ad.flow.viewmodel.AdStepHolder) decodes a hidden log tag from an empty array as its class
 * loads, so the page itself stops there.
 */
@RunWith(RobolectricTestRunner::class)
class AdPFragmentTest {
    private var nextSteps = 0
    private val next = object : Action {
        override fun run() {
            nextSteps++
        }
    }

    private fun page(): Pair<AdPFragment, FlowPath> {
        FragmentRouter.register("plaque") { AdPanelLauncher(it) }
        val path = FlowPath("unlock", "plaque", listOf("video:p1", "close:p2"))
        val creator = FragmentRouter.creatorFor(FragmentRouter.RouteRequest(path, FragmentRouter.Source { true }))
        assertTrue(creator is AdPanelLauncher)
        return creator.createFragment(NewsConfig.NewsEntry("p1"), next) as AdPFragment to path
    }

    @Test
    fun creatorHandsThePageTheStepAdsOfTheFlow() {
        val (page, path) = page()
        // The argument's key is a hidden string (""), the page reads it under the same key
        val info = page.requireArguments().getParcelable<FlowAdInfo>("")!!
        assertEquals(listOf("p1", "p2", "", ""), listOf(info.stepAdName1, info.stepAdName2, info.stepAdName3, info.stepAdName4))
        assertEquals(path.getFlowKey(), info.flowKey)
        assertEquals("unlock", info.from)
        assertTrue(info.active)
    }

    @Test
    fun flowGoesOnOnlyWhenThePageEndsWithNoAdShown() {
        val (page, _) = page()
        page.pageCountListener!!.accept(1)
        assertEquals(0, nextSteps)
        page.pageCountListener!!.accept(0)
        assertEquals(1, nextSteps)
    }

    @Test
    fun pageStopsAtTheHiddenTagOfItsStepModel() {
        val (page, _) = page()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val error = assertThrows(ExceptionInInitializerError::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(error.cause is ArrayIndexOutOfBoundsException)
        assertTrue(error.cause!!.stackTrace.any { it.className == "ad.flow.viewmodel.AdStepHolderKt" })
    }
}
