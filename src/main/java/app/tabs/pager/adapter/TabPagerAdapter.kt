/*
 * Feeds a pager with fragments held by TabItem objects, and update replaces the whole list.
 */
package app.tabs.pager.adapter

import android.os.Parcelable
import app.tabs.pager.model.TabItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TabPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, 1) {
    val items = mutableListOf<TabItem>()

    /**
     * Each item's fragment must be set before the pager asks for it, or this throws
     * NullPointerException.
     */
    override fun getItem(position: Int) = items[position].fragment!!

    override fun getCount(): Int {
        return items.size
    }

    fun update(data: List<TabItem>?) {
        items.clear()
        // Null or empty data leaves the pager with zero pages.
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

    /**
     * Nothing is saved, which matches restoreState ignoring its input.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
