/*
 * Receives broadcasts and compares each intent's action with two strings decoded at runtime. For
 * each match, it writes an info log entry made from a decoded tag, a decoded prefix and the
 * intent's data string.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging.ActivityLogger
import app.text.codec.ByteStringDecoder
import strings.XorCipher.StringDecoder

open class ActionReceiver : BroadcastReceiver() {

    /**
     * A null intent, or one with no action, passes neither check, so nothing is logged.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecoder.decodeString(byteArrayOf(), 202)) {
                // The data string may be null, and Kotlin's string concatenation then appends the
                // text "null" to the message.
                val dataString = intent.dataString
                ActivityLogger
                    .logInfo(ByteStringDecoder.decode(byteArrayOf(), 196), StringDecoder.decodeString(byteArrayOf(), 187) + dataString)
            }
        }
        // This check is separate from the first, so an action equal to both decoded values logs
        // two entries.
        if (intent != null) {
            val action = intent.action
            if (action != null && action == StringDecoder.decodeString(
                    byteArrayOf(),
                    39
                )
            ) {
                val dataString = intent.dataString
                ActivityLogger
                    .logInfo(
                        StringDecoder.decodeString(byteArrayOf(), 111),
                        ByteStringDecoder.decode(byteArrayOf(), 243) + dataString
                    )
            }
        }
    }

}
