package com.vellafen.sceneslib.ui.scenes.model.tools

import app.core.sceneslib.ui.scenes.model.tools.ToolsViewModel
import app.tools.ToolboxPage
import cn.hpkandroidsma.glactsio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job #43: the routed toolbox page lists the repository's tools with their icons and selects a tapped one. */
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Test
    fun routedToolboxListsTheToolsAndSelectsTheTappedOne() {
        val toolbox = ToolboxPage()
        val tools = toolbox.tools
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.type })
        // each tool carries its icon (ToolItemRepository.mapPosition), which the row draws
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, tools[4].retryCount)
        assertEquals(R.drawable.cleanup_icon_tools_album, tools[7].retryCount)

        toolbox.tap(211)

        assertTrue(tools[1].selected)
        assertFalse(tools[0].selected)
        // the calendar tool opens its settings screen
        assertNotNull(shadowOf(toolbox.activity).nextStartedActivity)
        // the page's view model keeps the same list
        assertTrue((toolbox.page.mModel as ToolsViewModel).toolsSubject.value!!.items!![1].selected)
    }
}
