/*
 * Holds an immutable name and value pair that is compared by content and can be passed through an
 * Android Parcel. The Parcel methods write and read the two strings in the same order, name first.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.support.text.StringBuilderDecoder
import app.support.codec.strings.StringDecoder
import codec.XorCipher

class KeyValue(val name: String, val value: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two pairs are equal only when both the name and the value match, so the same name with a
     * different value is a different pair.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is KeyValue) {
            return false
        }

        val keyValue = other as KeyValue
        if (name != keyValue.name) {
            return false
        }

        if (value != keyValue.value) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The hash combines both fields as name hash times 31 plus value hash, which keeps it
        // consistent with equals. For example, name "a" (97) and value "b" (98) give 97 * 31 + 98
        // = 3105.
        val result = name.hashCode() * 31
        return value.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilderDecoder.Analytics.wrap(
            StringBuilder().append(StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 156)).append(name)
                .append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 187)), value, ')'
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<KeyValue> {

        override fun createFromParcel(parcel: Parcel): KeyValue {
            // Reads in the order writeToParcel wrote, and the non-null assertions throw if either
            // string comes back null.
            return KeyValue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KeyValue?> {
            return arrayOfNulls(size)
        }
    }
}
