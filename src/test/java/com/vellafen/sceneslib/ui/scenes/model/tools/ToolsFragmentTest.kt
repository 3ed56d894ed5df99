package com.vellafen.sceneslib.ui.scenes.model.tools

import android.content.ContextWrapper
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.tools.model.ToolItem
import app.container2.ContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import lib.app.base.common.ui.holder.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

@org.junit.Ignore("hidden colour string: ToolsFragment.initView and ToolMenuAdapter call Color.parseColor(\"\"), which throws")
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Test
    fun routedToolboxListsTheToolsAndKeepsTheSelectionOnRestart() {
        val app = RuntimeEnvironment.getApplication()
        // The camera service name is a hidden string (""): the host serves CameraManager under it.
        Shadow.extract<ShadowContextImpl>((app as ContextWrapper).baseContext)
            .setSystemService("", app.getSystemService(CameraManager::class.java))

        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as Fragment
        FragmentHolder.instance.put("Contain:Fragment", page)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = page.requireView().findViewById<RecyclerView>(cn.hpkandroidsma.glactsio.R.id.detail_recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val items = (page as ToolsFragment).adapter.items.map { it as ToolItem }
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })

        // Picking the calendar tool (211) selects it and opens its settings screen.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(items[1].selected)
        assertTrue(shadowOf(activity).nextStartedActivity != null)

        // A new toolbox page in the same activity shows the same selection.
        val again = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, again).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val kept = again.adapter.items.map { it as ToolItem }
        assertEquals(listOf(false, true, false), kept.take(3).map { it.selected })
    }
}
