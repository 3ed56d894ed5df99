/*
 * Supplies a fixed list of fragments to a pager base class and remembers the fragment the pager
 * last reported as primary.
 */
package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import o00OOO0O.oo00OO0o.oOo000oo.o0OO0O0
import androidx.fragment.app.FragmentManager

class PagerFragmentAdapter(fm: FragmentManager?, fragments: ArrayList<Fragment>) : o0OO0O0(fm!!) {
    val fragments: List<Fragment> = fragments

    override fun getCount(): Int = fragments.size
    override fun ooO00ooO(i: Int): Fragment = fragments[i]
    /**
     * This is set only by setPrimaryItem, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryFragment: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        primaryFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }
}
