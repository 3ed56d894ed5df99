/*
 * Update settings that Gson fills from short JSON keys and that are passed around as a Parcelable.
 * Only the four constructor properties are serialized, because Gson skips transient fields by
 * default and writeToParcel does not write them. The parcel starts with a 1 marker, then holds
 * type, updateTime and the two booleans stored as ints, and the creator reads them back in that
 * order.
 */
package app.data.records

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
open class UpdateInfo(
    @SerializedName("t")
    var type: Int = 0,
    @SerializedName("update")
    var updateTime: Long = 0,
    @SerializedName("ra")
    var resumable: Boolean = false,
    @SerializedName("iac")
    var instantApply: Boolean = false,
) : Parcelable {
    @Transient
    var pending: Boolean = false

    @Transient
    var retryCount: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo?> = UpdateInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This marker is the non-null flag the creator checks; a 0 there makes it return null.
        parcel.writeInt(1)
        parcel.writeInt(type)
        parcel.writeLong(updateTime)
        parcel.writeInt(if (resumable) 1 else 0)
        parcel.writeInt(if (instantApply) 1 else 0)
    }

    class UpdateInfoCreator : Parcelable.Creator<UpdateInfo?> {
        override fun createFromParcel(source: Parcel): UpdateInfo? {
            return if (source.readInt() != 0) {
                // Kotlin evaluates arguments left to right, so these reads match the write order.
                UpdateInfo(source.readInt(), source.readLong(), source.readInt() != 0, source.readInt() != 0)
            } else null
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
