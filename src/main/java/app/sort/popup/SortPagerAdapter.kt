/*
 * Serves a fixed list of fragments to the pager base class, with one page per list entry.
 */
package app.sort.popup

import androidx.fragment.app.Fragment
import o00OOO0O.oo00OO0o.oOo000oo.o0OO0O0
import androidx.fragment.app.FragmentManager

internal class SortPagerAdapter(
    private val fragments: List<Fragment>,
    fm: FragmentManager
) :
    o0OO0O0(fm, 1) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun ooO00ooO(position: Int): Fragment {
        // position must lie in 0 until getCount, or the list throws IndexOutOfBoundsException.
        return fragments[position]
    }
}
