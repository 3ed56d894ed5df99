package app.tools.ui.torch

import android.content.ContextWrapper
import android.hardware.camera2.CameraManager
import app.tools.ToolboxPage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowContextImpl

/** Job #44: the flashlight tool (511) turns the camera torch on, and off on the next tap. */
@RunWith(RobolectricTestRunner::class)
class TorchControllerTest {
    @Test
    fun flashlightToolTurnsTheTorchOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = app.getSystemService(CameraManager::class.java)
        // The service name and the camera id are hidden strings (""): the device serves both under "".
        Shadow.extract<ShadowContextImpl>((app as ContextWrapper).baseContext).setSystemService("", cameras)
        val camera = Shadow.extract<ShadowCameraManager>(cameras)
        camera.addCamera("", ShadowCameraCharacteristics.newCameraCharacteristics())
        val toolbox = ToolboxPage()

        toolbox.tap(511)
        assertTrue(camera.getTorchMode(""))
        assertTrue(TorchController.initialized)

        toolbox.tap(511)
        assertFalse(camera.getTorchMode(""))
        assertFalse(TorchController.initialized)
    }
}
