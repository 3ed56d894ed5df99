/*
 * Replaces the fragment's status text with a three-part message when an ApiResult carrying true
 * arrives; false or null data leaves the text unchanged.
 */
package app.scenes.task

import androidx.lifecycle.Observer
import app.adapt.model.ApiResult
import app.strings.xorcipher.StringDecoder

class StatusTextObserver<T>(
    val fragment: SceneTaskFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        // Comparing the nullable Boolean with true makes null data behave like false.
        if ((value as ApiResult<*>).data as Boolean? == true) {
             fragment.binding.statusText.text = buildString {
                // Undo the chained XOR encoding of the text bytes
                val prefixBytes = byteArrayOf()
                // Each part is restored back to front, with every byte XORed with the
                // still-encoded previous byte before the first byte takes its own key.
                for (i in 23 downTo 1) {
                    prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                }
                prefixBytes[0] = (prefixBytes[0].toInt() xor 138).toByte()
                append(String(prefixBytes, Charsets.UTF_8))
                append(StringDecoder.decodeString(byteArrayOf(), 224))
                val suffixBytes = byteArrayOf()
                for (i in 29 downTo 1) {
                    suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                }
                suffixBytes[0] = (suffixBytes[0].toInt() xor 167).toByte()
                append(String(suffixBytes, Charsets.UTF_8))
            }
        }
    }
}
