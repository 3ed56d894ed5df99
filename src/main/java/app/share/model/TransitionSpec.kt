/*
 * Groups a key, an anchor view and two view lists into a value object with content-based equality.
 * Because equality and the hash depend on the views, two specs are equal only when they hold equal
 * views in the same list order.
 */
package app.share.model

import android.view.View
import app.support.codec.strings.StringDecoder
import codec.XorCipher

/**
 * A keyed anchor view together with two lists of views.
 */
class TransitionSpec(
    @JvmField val key: String,
    @JvmField val anchor: View,
    @JvmField val startViews: List<View>,
    @JvmField val endViews: List<View>
) {

    /**
     * Checks key, then anchor, then both lists in that order, and the lists must hold equal
     * elements in the same positions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TransitionSpec) {
            return false
        }

        if (key != other.key) {
            return false
        }

        if (anchor != other.anchor) {
            return false
        }

        if (startViews != other.startViews) {
            return false
        }

        if (endViews != other.endViews) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash folds each field in turn as the running result times 31 plus the next hash. For
        // example, hashes 1, 2, 3 and 4 give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        val result = key.hashCode() * 31
        val result1 = (anchor.hashCode() + result) * 31
        val result2 = (startViews.hashCode() + result1) * 31
        return endViews.hashCode() + result2
    }

    override fun toString(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 32) + key +
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 90) + anchor +
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 174) + startViews +
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 49) + endViews + ")"
    }
}
