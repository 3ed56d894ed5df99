/*
 * Switches the device flashlight through the system camera service, with one shared flag recording
 * whether the torch was turned on. turnOnTorch fetches the camera manager itself before acting,
 * while turnOffTorch relies on that earlier fetch and acts only when the flag is set. On API 23
 * and above both methods call setTorchMode directly.
 */
package app.tools.ui.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContext
import app.text.decoder.ByteStringDecoder
import kotlin.jvm.internal.Intrinsics
import o00OOO0O.o0oooOo0.ooOOoO0_2

object TorchController {
    /**
     * Assigned only by initCameraManager; turnOffTorch reads it without fetching it, so
     * turnOnTorch must have run first or the lateinit access throws.
     */
    lateinit var cameraManager: CameraManager
    /**
     * Becomes true once turnOnTorch finishes and returns to false after a successful API 23+
     * turnOffTorch.
     */
    var initialized = false
    fun initCameraManager() {
        initialized = false
        val systemService = AppContext.getAppContext()
            .getSystemService(ooOOoO0_2.oOOooo00(byteArrayOf(), 67))
        cameraManager = systemService as CameraManager
    }

    fun turnOnTorch() {
        initCameraManager()
        if (!initialized) {
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    cameraManager.setTorchMode(ByteStringDecoder.decode(byteArrayOf(), 78), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                for (systemAvailableFeature in AppContext.getAppContext().packageManager.systemAvailableFeatures) {
                    if (ooOOoO0_2.oOOooo00(byteArrayOf(), 166) == systemAvailableFeature.name) {
                        // Pre-M devices with a matching feature fail with an uninitialized-property error
                        Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(byteArrayOf(), 13))
                    }
                }
            }
            initialized = true
        }
    }

    fun turnOffTorch() {
        if (initialized) {
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    cameraManager.setTorchMode(ooOOoO0_2.oOOooo00(byteArrayOf(), 113), false)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
                initialized = false
                return
            }
            // Pre-M devices fail with an uninitialized-property error
            Intrinsics.throwUninitializedPropertyAccessException(ooOOoO0_2.oOOooo00(byteArrayOf(), 215))
        }
    }
}
