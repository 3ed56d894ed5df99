package com.vellafen.module.cleanup.ui.point

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.point.menu.PointViewModel
import app.data.records.TypeName
import cn.hpkandroidsma.glactsio.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job #36: the routed point page lists the issues its view model holds.
 * The issue check itself stops at ProviderFacade, whose service route is hidden (""), so the test
 * hands the view model the issues the check would have found. The window is not shown (no rows are
 * laid out): the row binding is looked up by its root tag, which is hidden ("") and so names another
 * layout first.
 */
@RunWith(RobolectricTestRunner::class)
class PointFragmentTest {

    @Test
    fun pointPageListsTheIssues() {
        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        (page.mModel as PointViewModel).menuList.value = listOf(TypeName("sdk"), TypeName("permission"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("2", page.requireView().findViewById<TextView>(R.id.title_view).text.toString())
    }
}
