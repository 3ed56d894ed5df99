package app.tabs.pager.adapter

import android.os.Parcelable
import app.tabs.pager.model.TabItem
import o00OOO0O.oo00OO0o.oOo000oo.oOO00_2
import o00OOO0O.oo00OO0o.oOo000oo.oooO0O0

class TabPagerAdapter(fragmentManager: oOO00_2) :
    oooO0O0(fragmentManager, 1) {
    val items = mutableListOf<TabItem>()

    override fun getItem(position: Int) = items[position].fragment!!

    override fun getCount(): Int {
        return items.size
    }

    fun update(data: List<TabItem>?) {
        items.clear()
        if (data?.isNotEmpty() == true) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    // -2 (POSITION_NONE): every page is recreated after an update
    override fun getItemPosition(`object`: Any) = -2

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // Pager state is not restored
    }

    override fun saveState(): Parcelable? {
        return null
    }
}
