/*
 * Shows an ad dialog on a FragmentActivity and sends notice data as an event. showDialog checks,
 * in order, that the context is a FragmentActivity, that it is neither destroyed nor finishing,
 * and that its lifecycle is at least RESUMED. Only then does it build a slot id from inline bytes
 * and show AdDialogFragment, whose callback logs the returned AdResult. reportEvent copies a
 * Notice and a command string into a map and hands it to EventDispatcher.
 */
package app.fragment.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdDialogFragment
import app.ad.dialog.AdParams
import app.ad.model.card.AdResult
import app.assets.AppLog
import app.cache.debug.EventDispatcher
import app.codec.StringDecoder
import app.share.model.Notice
import app.text.ByteStringDecoder

/**
 * Shows the ad dialog and reports its events.
 */
object DialogLauncher {
    init {
        // The decoded value is not used.
        StringDecoder.decodeString(byteArrayOf(), 34)
    }

    /**
     * Displays ad dialog, if the activity does not allow to show dialog, do nothing.
     */
    fun showDialog(context: Context) {
        // A context that is not a FragmentActivity has no support fragment manager, so the call
        // logs the context and returns without showing anything.
        if (context !is FragmentActivity) {
            AppLog.logInfo(
                StringDecoder.decodeString(byteArrayOf(), 210),
                StringDecoder.decodeString(byteArrayOf(), 126) + context + StringDecoder.decodeString(byteArrayOf(), 67)
            )
            return
        }
        if (context.isDestroyed || context.isFinishing) {
            return
        }
        if (!context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Just don't show dialogs if the activity is not active.
            return
        }
        // Undo the chained XOR on the inline bytes.
        val bytes = byteArrayOf()
        // The loop runs from the last index down to 1, so each byte is combined with the byte
        // before it while that byte is still encoded; index 0 is then combined with a fixed key.
        for (index in 8 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 172).toByte()
        val slotId = String(bytes, Charsets.UTF_8)

        // The params carry the slot id and three flags. The fragment tag is a decoded prefix plus
        // the slot id. The result callback may receive a null AdResult, which the builder appends
        // as the text null.
        AdDialogFragment.newInstance(
            AdParams(slotId, true, false, false)
        ) { adResult: AdResult<*>? ->
            val tag = StringDecoder.decodeString(byteArrayOf(), 105)
            // Undo the chained XOR on the inline bytes.
            val resultBytes = byteArrayOf()
            for (index in 12 downTo 1) {
                resultBytes[index] = (resultBytes[index].toInt() xor resultBytes[index - 1].toInt()).toByte()
            }
            resultBytes[0] = (resultBytes[0].toInt() xor 27).toByte()
            AppLog.logInfo(
                tag,
                StringBuilder()
                    .append(String(resultBytes, Charsets.UTF_8))
                    .append(StringDecoder.decodeString(byteArrayOf(), 192))
                    .append(adResult)
                    .toString()
            )
        }.show(
            context.getSupportFragmentManager(),
            ByteStringDecoder.decodeString(byteArrayOf(), 140) + slotId
        )
    }

    /**
     * Reports event
     */
    fun reportEvent(notice: Notice, cmd: String) {
        // A null notice code is stored as an empty string, so every value in the map is non-null;
        // note and cmd are stored as given.
        val params = mutableMapOf<String, String>()

        params.put(
            StringDecoder.decodeString(byteArrayOf(), 231),
            notice.code ?: ""
        )
        params.put(
            StringDecoder.decodeString(byteArrayOf(), 197),
            notice.note
        )
        params.put(
            StringDecoder.decodeString(byteArrayOf(), 191),
            cmd
        )

        // The event name is decoded on each call, and the map is passed exactly as built above.
        EventDispatcher.dispatchEvent(
            StringDecoder.decodeString(byteArrayOf(), 82),
            params
        )
    }

}
