/*
 * Tapping continue reports a tracked event with the view model's state parameters plus one extra
 * entry. It then hands the settings' enabled flag to the fragment's dismiss callback.
 */
package app.scenes.pre

import android.view.View

import app.cache.debug.EventDispatcher

import app.strings.ByteStringDecoder

class ContinueClickListener(
    private val fragment: ScenesPreFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = fragment.viewModel.stateParams.toMutableMap()
        params[ByteStringDecoder.decode(byteArrayOf(), 151)] =
            ByteStringDecoder.decode(byteArrayOf(), 105)
        // Decode the obfuscated bytes in place
        val bytes = byteArrayOf()
        var index = 16
        // Walks from index 16 down to 1, XORing each byte with the one before it; byte 0 gets its
        // own XOR after the loop.
        while (index >= 1) {
            val current = bytes[index]
            val previous = index - 1
            bytes[index] = (current.toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 143).toByte()
        EventDispatcher.track(String(bytes, Charsets.UTF_8), params)
        val enabled = fragment.viewModel.settings.texts.enabled
        fragment.onDismiss?.onResult(fragment, enabled)
        // Clearing the callback stops the fragment's delayed auto-dismiss from calling it a second
        // time.
        fragment.onDismiss = null
    }

}
