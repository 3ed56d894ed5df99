package ad.flow.viewmodel

import app.ads.slot.AdSlot
import app.cache.debug.EventDispatcher
import app.popup.flow.FlowAdInfo
import core.lifecycle.BaseViewModel

/**
 * Holds the flow ad info of a panel, loads the ad of a given step and reports
 * events together with the info's parameters.
 */
class AdStepHolder : BaseViewModel() {

    lateinit var state: FlowAdInfo

    val params by lazy {
        state.toParamMap()
    }

    fun dispatchStep(step: Int) {
        val id = when (step) {
            1 -> state.stepAdName1
            2 -> state.stepAdName2
            3 -> state.stepAdName3
            4 -> state.stepAdName4
            else -> ""
        }

        if (id.isNullOrEmpty()) return

        AdSlot.getInstance().isAdLoaded(id)
    }

    fun storeParams(msg: String) {
        EventDispatcher.dispatchEvent(msg, params)
    }

    companion object {

        private val logTag = decodeChained(byteArrayOf(), 204)
    }
}

/** Undoes the chained XOR encoding: each byte is XORed with its predecessor, the first with [key]. */
private fun decodeChained(bytes: ByteArray, key: Int): String {
    for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key.toByte().toInt() xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
