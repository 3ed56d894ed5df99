package app.data.records

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ooOOoO0.o0O0oOoo.oOo000oo.ooO00ooO.oOooooO

@SuppressLint("ParcelCreator")
open class UpdateInfo(
    @oOooooO("t")
    var type: Int = 0,
    @oOooooO("update")
    var updateTime: Long = 0,
    @oOooooO("ra")
    var resumable: Boolean = false,
    @oOooooO("iac")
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
        parcel.writeInt(1)
    }

    class UpdateInfoCreator : Parcelable.Creator<UpdateInfo?> {
        override fun createFromParcel(source: Parcel): UpdateInfo? {
            return if (source.readInt() != 0) UpdateInfo() else null
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
