/*
 * Carries a list of MenuItem records and a group id through a Parcel, writing the item count first
 * so the reader knows how many records to read before the id.
 */
package app.mine.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Group 数据
 * @property items item 列表
 * @property groupId 组ID
 */
data class MenuGroup(
    val items: List<MenuItem>,
    val groupId: Long
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order must match createFromParcel; two items give int 2, two item records, then the long
        // id.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeLong(groupId)
    }

    companion object CREATOR : Parcelable.Creator<MenuGroup> {
        override fun createFromParcel(parcel: Parcel): MenuGroup {
            val list = mutableListOf<MenuItem>()
            repeat(parcel.readInt()) { list.add(MenuItem.createFromParcel(parcel)) }
            return MenuGroup(list, parcel.readLong())
        }

        override fun newArray(size: Int): Array<MenuGroup?> {
            return arrayOfNulls(size)
        }
    }
}
