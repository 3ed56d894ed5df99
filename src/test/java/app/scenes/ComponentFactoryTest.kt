package app.scenes

import android.content.ContextWrapper
import android.content.Intent
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.container2.ContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import lib.app.base.common.ui.holder.FragmentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowContextImpl

@org.junit.Ignore("hidden colour string: ToolsFragment.initView and ToolMenuAdapter call Color.parseColor(\"\"), which throws")
@RunWith(RobolectricTestRunner::class)
class ComponentFactoryTest {
    /** Opens the toolbox page, clicks the tool at [position] and gives the activity started. */
    private fun clickTool(position: Int): Intent {
        val app = RuntimeEnvironment.getApplication()
        Shadow.extract<ShadowContextImpl>((app as ContextWrapper).baseContext)
            .setSystemService("", app.getSystemService(CameraManager::class.java))
        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        FragmentHolder.instance.put("Contain:Fragment", page)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = page.requireView().findViewById<RecyclerView>(cn.hpkandroidsma.glactsio.R.id.detail_recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun toolsOpenTheGenericSettingsScreens() {
        val power = clickTool(0)
        assertNull(power.component)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, power.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @Test
    fun toolsOpenTheVendorScreenOnAVendorRom() {
        ShadowBuild.setManufacturer("xiaomi")
        val power = clickTool(0)
        assertNotNull(power.component)
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, power.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
