/*
 * Gives its pager base class fragments and titles from two parallel lists, and takes the page
 * count from the fragment list.
 */
package app.gallery.actions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import o00OOO0O.oo00OO0o.oOo000oo.o0OO0O0
import app.gallery.recycled.RecycledPhotosActivity

class PreviewPagerAdapter(
    activity: RecycledPhotosActivity,
    private val fragments: ArrayList<*>,
    private val title: List<*>,
    fragmentManager: FragmentManager,
    behavior: Int
) :
    o0OO0O0(fragmentManager, behavior) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A title list shorter than the fragment list throws IndexOutOfBoundsException.
        return title[position] as CharSequence?
    }

    override fun ooO00ooO(position: Int): Fragment {
        return fragments[position] as Fragment
    }
}
