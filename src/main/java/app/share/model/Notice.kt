/*
 * Holds a set of nullable text fields, a tag list, a type number and an enabled flag, and moves
 * them through an Android Parcel. writeToParcel and createFromParcel must list the fields in the
 * same order. The tracker is not written, so a copy read back from a Parcel always has a null
 * tracker.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import app.adapt.model.Callback2
import codec.XorCipher
import app.support.codec.strings.StringDecoder

class Notice : Parcelable {
    var enabled: Boolean = false

    var url: String? = null
    @JvmField var code: String? = null
    var tags: List<String>? = null
    var type: Int = 0
    var title: String? = null

    var message: String? = null

    /**
     * Left out of the Parcel, so this callback is lost whenever the object is rebuilt from one.
     */
    @Transient
    var tracker: Callback2<TransitionSpec>? = null

    @JvmField var footer: String? = null
    var source: String? = null

    var origin: String? = null
    var note: String = XorCipher.StringDecoder.decodeString(byteArrayOf(), 180)
    /**
     * Only type, code, source, origin, url, tags and footer are shown, so title, message, note and
     * enabled never appear in this text.
     */
    override fun toString(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 174) + type +
                XorCipher.StringDecoder.decodeString(byteArrayOf(), 43) + code +
                XorCipher.StringDecoder.decodeString(byteArrayOf(), 157) + source +
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 32) + origin +
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 34) + url +
                XorCipher.StringDecoder.decodeString(byteArrayOf(), 242) + tags +
                XorCipher.StringDecoder.decodeString(byteArrayOf(), 199) + footer + ")"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 is written before the fields, and createFromParcel reads and discards it, so
        // these two methods must change together.
        parcel.writeInt(1)
        // The Boolean goes in as 1 or 0 because it is stored with writeInt.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(url)
        parcel.writeString(code)
        parcel.writeStringList(tags)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(footer)
        parcel.writeString(source)
        parcel.writeString(origin)
        parcel.writeString(note)
    }

    companion object CREATOR : Parcelable.Creator<Notice> {
        override fun createFromParcel(parcel: Parcel): Notice {
            // Skips the leading int written first by writeToParcel, so that the next read lines up
            // with enabled.
            parcel.readInt()
            return Notice().apply {
                enabled = parcel.readInt() != 0
                url = parcel.readString()
                code = parcel.readString()
                // A null list written by writeStringList comes back as null here rather than as an
                // empty list.
                tags = parcel.createStringArrayList()
                type = parcel.readInt()
                title = parcel.readString()
                message = parcel.readString()
                footer = parcel.readString()
                source = parcel.readString()
                origin = parcel.readString()
                // A null note becomes an empty string, since note cannot hold null.
                note = parcel.readString().orEmpty()
            }
        }

        override fun newArray(size: Int): Array<Notice?> {
            return arrayOfNulls(size)
        }
    }
}
