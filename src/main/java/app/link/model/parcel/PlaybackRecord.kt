/*
 * Parcelable playback entry whose identity is its timestamp: equals and hashCode use only that
 * field. The four other fields are nullable, so writeToParcel and CREATOR must agree on one field
 * order and on which calls carry nulls. isChannelMatched checks channel for a decoded substring,
 * and toString builds a labelled text of all fields for Analytics.decode.
 */
package app.link.model.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.format.builder.Analytics
import app.util.text.codec.decoder.ByteStringDecoder
import strings.xor.XorCipher

class PlaybackRecord(
    @JvmField val timestamp: Long,
    @JvmField val source: String?,
    @JvmField val startOffset: Long?,
    @JvmField val channel: String?,
    @JvmField val endOffset: Long?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other != null && other is PlaybackRecord && other.timestamp == timestamp
    }

    /**
     * A null channel yields false before contains is reached.
     */
    fun isChannelMatched(): Boolean {
        return channel != null && channel.contains(XorCipher.decodeString(byteArrayOf(), 76))
    }

    override fun describeContents() = 0

    /**
     * The Long? fields go through writeValue because writeLong cannot hold null, and this order
     * must stay identical to createFromParcel's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeString(source)
        parcel.writeValue(startOffset)
        parcel.writeString(channel)
        parcel.writeValue(endOffset)
    }

    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    override fun toString(): String {
        return Analytics.decode(byteArrayOf(-125), 170,
            StringBuilder()
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 85))
                .append(timestamp)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 123))
                .append(source)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 189))
                .append(startOffset)
                .append(XorCipher.decodeString(byteArrayOf(), 175))
                .append(channel)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 200))
                .append(endOffset)
        )
    }

    companion object CREATOR : Parcelable.Creator<PlaybackRecord> {
        /**
         * Reads follow exactly the order written in writeToParcel, or fields would be filled with
         * the wrong values.
         */
        override fun createFromParcel(parcel: Parcel): PlaybackRecord {
            val timestamp = parcel.readLong()
            val source = parcel.readString()
            // readValue needs a class loader argument; if null was written, the safe cast turns
            // the result into a null Long.
            val longClassLoader = Long::class.java.classLoader
            val startOffset = parcel.readValue(longClassLoader) as? Long
            val channel = parcel.readString()
            val endOffset = parcel.readValue(longClassLoader) as? Long
            return PlaybackRecord(timestamp, source, startOffset, channel, endOffset)
        }

        /**
         * Gives the framework an array with every slot null, which it fills itself.
         */
        override fun newArray(size: Int): Array<PlaybackRecord?> {
            return arrayOfNulls<PlaybackRecord>(size)
        }
    }
}
