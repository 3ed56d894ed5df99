/*
 * Drives a staged hotspot test for a screen. startOp switches Wi-Fi off, applies a hotspot
 * configuration through HotspotManager's controller and checks whether the hotspot is enabled. As
 * each stage ends, it marks the next of the first three entries of listData as done. The applied
 * configuration is published on messages, and the run is stretched to a minimum duration before
 * the last stage is marked. listData must already hold a list of at least three entries before
 * startOp runs, since setItemDone indexes it directly.
 */
package app.scenes.networktest.launcher

import app.data.records.TypedToken
import app.framework.common.kit.log.core.LoggerFactory
import app.framework.common.kit.mvvm.livedata.Resource
import app.framework.common.kit.mvvm.livedata.ResourceLiveData
import app.framework.common.kit.mvvm.viewmodel.base.BaseViewModel
import app.logging.ActivityLogger
import app.security.strings.codec.text.ByteStringDecoder
import app.tether.hotspot.HotspotManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import textcodec.XorCipher
import com.dn.vi.app.base.arch.state.ViewState
import com.vellafen.sceneslib.data.TipItem
import o00OOO0O.oo0O0o00.o0OOooO0_2

class WifiApViewModel : BaseViewModel() {
    /**
     * The getter asks LoggerFactory again on every access, so no logger instance is kept in this
     * class.
     */
    val logger: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(XorCipher.StringDecoder.decodeString(byteArrayOf(), 174))

    val listData = ResourceLiveData<List<TypedToken>>()

    val busy = ResourceLiveData<Boolean>()
    val messages =
        ResourceLiveData<HotspotManager.HotspotConfig>()

    var pendingTask: Runnable? = null

    // The hotspot page's write-settings permission, its request and its tip list
    val writeSettingsState = o0OOooO0_2<ViewState<Boolean>>()
    var writeSettingsRequest: Runnable? = null
    val tipList = o0OOooO0_2<ViewState<List<TipItem>>>()

    suspend fun startOp() {
        logger.log(XorCipher.StringDecoder.decodeString(byteArrayOf(), 6))
        val nowTimer = System.currentTimeMillis()
        logger.log(XorCipher.StringDecoder.decodeString(byteArrayOf(), 88))
        HotspotManager.disableWifi()
        delay(1000L)
        setItemDone(0)
        logger.log(XorCipher.StringDecoder.decodeString(byteArrayOf(), 183))
        val startConfig =
            HotspotManager.HotspotConfig(
                ByteStringDecoder.decode(byteArrayOf(), 208),
                ByteStringDecoder.decode(byteArrayOf(), 220),
            )
        HotspotManager.disableWifi()
        HotspotManager.logger.log(
            XorCipher.StringDecoder.decodeString(
                    byteArrayOf(),
                    142,
                ) + startConfig.ssid +
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    189,
                ) +
                startConfig.passphrase + "}",
        )
        val control = HotspotManager.getController()
        // The controller returns the configuration it applied, and that returned value, not
        // startConfig, is what observers of messages receive.
        val initConfig: HotspotManager.HotspotConfig = control.applyConfig(startConfig)
        messages.setResource(Resource.Success(initConfig))
        delay(1000L)
        setItemDone(1)
        logger.log(XorCipher.StringDecoder.decodeString(byteArrayOf(), 158))
        val isEnable = HotspotManager.isHotspotEnabled()
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 225) + isEnable)
        delay(1000L)
        // Pad the whole run to at least 8 seconds
        val useTimer = System.currentTimeMillis() - nowTimer
        val min = 8000L
        if (useTimer < min) {
            val waitTimer = min - useTimer
            ActivityLogger.logError(
                XorCipher.StringDecoder.decodeString(byteArrayOf(), 62),
                ByteStringDecoder.decode(byteArrayOf(), 6) + waitTimer + "",
            )
            waitAdLoadEnd(waitTimer)
        }
        setItemDone(2)
    }

    suspend fun waitAdLoadEnd(
        timeout: Long,
    ): Boolean {
        val result =
            withTimeoutOrNull(timeout) {
                while (true) {
                    delay(100L)
                }
            }

        val resultValue =
            if (result == null) {
                false
            } else {
                result as Boolean
            }

        ActivityLogger.logError(
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 3),
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 241) + timeout +
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    176,
                ) + resultValue + "",
        )

        return resultValue
    }

    /**
     * Replaces the entry at index with a copy whose last field is 3, keeping revision, type and
     * label, and publishes a new list so observers see a changed value; a missing resource or null
     * data does nothing, and an index past the list end throws.
     */
    fun setItemDone(index: Int) {
        val value = listData.getResource()
        value?.let { list0 ->
            val data = list0.data ?: return@let
            val list = data.toMutableList()
            val oldItem = list[index]
            list[index] = TypedToken(oldItem.revision, oldItem.type, oldItem.label, 3)
            listData.setResource(Resource.Success(list))
        }
    }
}
