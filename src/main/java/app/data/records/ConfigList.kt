/*
 * Immutable record holding a type code, an optional list of int ids and three optional strings,
 * parceled by hand. writeToParcel and createFromParcel must use the same field order: type, a
 * presence marker for ids, the count and each id, then label, subtitle and footer.
 */
package app.data.records

import android.os.Parcel
import android.os.Parcelable

data class ConfigList(
    val type: Int,
    val ids: List<Int>?,
    val label: String?,
    val subtitle: String?,
    val footer: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigList> = object : Parcelable.Creator<ConfigList> {
            override fun createFromParcel(p: Parcel) = ConfigList(
                p.readInt(),
                if (p.readInt() != 0) p.readInt().let { n -> ArrayList<Int>(n).apply { repeat(n) { add(p.readInt()) } } } else null,
                p.readString(), p.readString(), p.readString()
            )

            override fun newArray(s: Int) = arrayOfNulls<ConfigList>(s)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(d: Parcel, f: Int) {
        d.writeInt(type)
        if (ids != null) {
            d.writeInt(1)
            d.writeInt(ids.size)
            for (i in ids) d.writeInt(i)
        } else d.writeInt(0)
        d.writeString(label)
        d.writeString(subtitle)
        d.writeString(footer)
    }
}
