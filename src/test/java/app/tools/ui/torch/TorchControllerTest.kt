package app.tools.ui.torch

import android.content.ContextWrapper
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.container2.ContainerActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment
import lib.app.base.common.ui.holder.FragmentHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowContextImpl

@org.junit.Ignore("hidden colour string: ToolsFragment.initView and ToolMenuAdapter call Color.parseColor(\"\"), which throws")
@RunWith(RobolectricTestRunner::class)
class TorchControllerTest {
    @Test
    fun flashlightToolTurnsTheTorchOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = app.getSystemService(CameraManager::class.java)
        // The service name and the camera id are hidden strings (""): the host serves both under "".
        Shadow.extract<ShadowContextImpl>((app as ContextWrapper).baseContext).setSystemService("", cameras)
        val camera = Shadow.extract<ShadowCameraManager>(cameras)
        camera.addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())

        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        FragmentHolder.instance.put("Contain:Fragment", page)
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val recycler = page.requireView().findViewById<RecyclerView>(cn.hpkandroidsma.glactsio.R.id.detail_recycler)
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val flashlight = recycler.findViewHolderForAdapterPosition(4)!!.itemView

        flashlight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(camera.getTorchMode(""))
        assertTrue(TorchController.initialized)

        Thread.sleep(600) // the item takes one click per 500 ms
        flashlight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(camera.getTorchMode(""))
        assertFalse(TorchController.initialized)
    }
}
