package app.browser.scale

import androidx.lifecycle.LiveData
import app.browser.storage.MmkvStore
import app.support.codec.ByteStringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2
import oooOO.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO

class ScaleSetting {

    val scaleState = o0OOooO0_2<Int>()

    val liveDataSource by lazy {
        ooO00ooO.oOOoOO0O(scaleState, ScaleMapper<Int, Float>(this))
    }

    init {
        // Load the saved scale mode from MMKV
        val savedMode = MmkvStore.getInstance().getStoredValue()
        // Ensure the saved value is within valid bounds, otherwise use default
        val initialScaleMode = if (savedMode in SCALE_MODE_SMALL..SCALE_MODE_LARGE) savedMode else DEFAULT_SCALE_MODE
        scaleState.oooOO(initialScaleMode)
    }

    fun getScale(): LiveData<Float> = liveDataSource

    companion object Holder {
        val DEFAULT_SCALE_MODE = 2 // 1: Small, 2: Normal, 3: Large
        val SCALE_MODE_SMALL = 1
        val SCALE_MODE_LARGE = 3
        val mInstance: ScaleSetting by lazy { ScaleSetting() }

        init {
            // The decoded value is not used
            ByteStringDecoder.decode(byteArrayOf(), 215)
        }

        fun getInstance(): ScaleSetting = mInstance
    }

    // Helper to convert scale mode to a readable multiplier
    fun convertScaleToMultiplier(scaleMode: Int): Float {
        return when (scaleMode) {
            SCALE_MODE_SMALL -> 1.0f
            DEFAULT_SCALE_MODE -> 1.2f
            SCALE_MODE_LARGE -> 1.3f
            else -> 1.2f // Default to normal if mode is unknown
        }
    }
}
