/*
 * Holds one media entry with mostly nullable fields and carries it between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the same
 * order with matching methods, or values land in the wrong fields. equals and hashCode compare all
 * ten fields, with two nulls counting as equal. toString joins decoded labels with each field's
 * value.
 */
package app.gallery.model

import android.os.Parcel
import android.os.Parcelable
import app.text.build.util.StringBuilderDecoder
import app.text.decode.bytes.impl.ByteStringDecoder
import strings.cipher.XorCipher

class GalleryItem(
    val id: Long? = 0,
    val title: String? = "",
    val path: String? = "",
    val dateAdded: Long? = 0L,
    val url: String? = "",
    val size: Long = 0,
    val mimeType: String? = "",
    val bucketName: String? = "",
    val folder: String? = "",
    val duration: String? = null
) : Parcelable {

    /**
     * Both type checks return false when url is null. They are independent substring tests, so an
     * item can match both or neither.
     */
    fun isVideo() = url?.contains(ByteStringDecoder.decode(byteArrayOf(), 101)) == true

    fun isImage() = url?.contains(XorCipher.decode(byteArrayOf(), 1)) == true

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The nullable Longs go through writeValue so a null survives the round trip. The non-null
        // size uses writeLong.
        dest.writeValue(id)
        dest.writeString(title)
        dest.writeString(path)
        dest.writeValue(dateAdded)
        dest.writeString(url)
        dest.writeLong(size)
        dest.writeString(mimeType)
        dest.writeString(bucketName)
        dest.writeString(folder)
        dest.writeString(duration)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GalleryItem> {

        override fun createFromParcel(parcel: Parcel): GalleryItem =
            GalleryItem(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        /**
         * Only allocates an array of nulls, which the Parcelable framework fills itself.
         */
        override fun newArray(size: Int): Array<GalleryItem?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalleryItem) return false
        return id == other.id &&
                title == other.title &&
                path == other.path &&
                dateAdded == other.dateAdded &&
                url == other.url &&
                size == other.size &&
                mimeType == other.mimeType &&
                bucketName == other.bucketName &&
                folder == other.folder &&
                duration == other.duration
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order that equals checks them. A null field adds 0, so
        // equal items always give equal hashes, and overflow simply wraps.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (dateAdded?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (folder?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields are appended as the text "null". Each label comes from a decode call placed
        // just before its field's value.
        val builder = StringBuilder()
            .append(XorCipher.decode(byteArrayOf(), 99))
            .append(id).append(XorCipher.decode(byteArrayOf(), 173))
            .append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 210)).append(path)
            .append(XorCipher.decode(byteArrayOf(), 119))
            .append(dateAdded)
            .append(ByteStringDecoder.decode(byteArrayOf(), 7)).append(url)
            .append(XorCipher.decode(byteArrayOf(), 116)).append(size)
            .append(ByteStringDecoder.decode(byteArrayOf(), 236)).append(mimeType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 75))
            .append(bucketName)
            .append(XorCipher.decode(byteArrayOf(), 110)).append(folder)
            .append(XorCipher.decode(byteArrayOf(), 188)).append(duration)
        return StringBuilderDecoder.finish(byteArrayOf(), 116, builder)
    }
}
