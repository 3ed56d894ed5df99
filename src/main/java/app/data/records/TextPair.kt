/*
 * Carries two strings, left and right, that can be compared by value and passed through an Android
 * Parcel.
 */
package app.data.records

import android.os.Parcel
import android.os.Parcelable

class TextPair(
    val leftText: String, val rightText: String
): Parcelable {
    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextPair) return false

        return (leftText == other.leftText && rightText == other.rightText)
    }

    override fun hashCode(): Int {
        return leftText.hashCode() * 31 + rightText.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 160)).append(leftText)
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 215)).append(rightText)
        return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(-117), 162, builder)
    }

    /**
     * Writes leftText then rightText; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leftText)
        parcel.writeString(rightText)
    }

    companion object CREATOR : Parcelable.Creator<TextPair> {
        override fun createFromParcel(parcel: Parcel): TextPair {
            // Reads left then right; a null string in the parcel makes the !! throw
            // NullPointerException.
            return TextPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TextPair?> {
            // Returns an array of the requested size filled with nulls.
            return arrayOfNulls(size)
        }
    }

}
