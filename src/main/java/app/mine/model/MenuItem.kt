/*
 * Holds one menu entry and flattens it to a Parcel as type, three strings and badge count, which
 * CREATOR reads back in the same order.
 */
package app.mine.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Item数据
 * @property type Item类型
 * @property title 标题
 * @property subtitle 副标题
 * @property iconName 图标（字符串）
 */
data class MenuItem(
    val type: Int,
    val title: String,
    val subtitle: String = "",
    var iconName: String = "",
    var badgeCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title ?: "")
        parcel.writeString(subtitle ?: "")
        parcel.writeString(iconName ?: "")
        parcel.writeInt(badgeCount)
    }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        /**
         * The non-null assertions hold for parcels made by writeToParcel, because it always writes
         * a string for each of the three fields.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem = MenuItem(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
