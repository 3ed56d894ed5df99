/*
 * Handles a tap on the fragment's action button by copying the scene model's state parameters,
 * adding one entry, dispatching an event with them, and then reporting true to the fragment's
 * result callback.
 */
package ui.scenes.preappinstall

import android.view.View
import app.cache.debug.EventDispatcher
import app.support.strings.codec.bytes.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ConfirmClickListener(
    private val fragment: PreAppInstallFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // toMutableMap builds a new map, so the added entry does not change stateParams itself.
        val params = fragment.sceneModel.stateParams.toMutableMap()
        params[ByteStringDecoder.decode(byteArrayOf(), 235)] = ooOOoO0_2.oOOooo00(byteArrayOf(), 119)
        // XOR-decodes the dispatched name in place, back to front
        val bs = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bs[index] = (bs[index].toInt() xor bs[previous].toInt()).toByte()
            index = previous
        }
        bs[0] = (bs[0].toInt() xor 143).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), params)
        fragment.resultCallback?.onResult(fragment, true)
        // Clearing the callback means a second tap dispatches the event again but reports no
        // second result.
        fragment.resultCallback = null
    }
}
