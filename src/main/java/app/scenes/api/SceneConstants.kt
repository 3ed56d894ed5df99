/*
 * SceneItem takes its identity from its state alone: equals and hashCode both use only state, so
 * two items with the same state but different offset or scale compare equal and hash alike.
 */
package app.scenes.api

import app.util.cipher.XorCipher
import app.util.format.StringBuilderDecoder
import app.util.text.StringDecoder

class SceneConstants {
    class SceneItem(var state: Int) {
        var offset = 0.0
        var scale = 0.0

        fun setLabel(str: String) {
            // No-op.
        }

        override fun hashCode(): Int {
            return state
        }

        override fun toString(): String {
            return StringBuilderDecoder.decodeWithBuilder(byteArrayOf(116), 93, StringBuilder(StringDecoder.decodeString(byteArrayOf(), 99)).append(state))
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return (other is SceneItem) && state == other.state
        }
    }

    companion object {
        init {
            // Runs once, when the SceneConstants companion is first initialized.
            XorCipher.decode(byteArrayOf(), 6)
        }
    }
}
