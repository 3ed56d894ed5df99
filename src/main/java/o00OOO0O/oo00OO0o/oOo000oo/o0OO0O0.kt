// androidx.fragment.app.FragmentPagerAdapter under its obfuscated name; subclasses give the page
// fragments through ooO00ooO (getItem).
package o00OOO0O.oo00OO0o.oOo000oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@Suppress("DEPRECATION")
abstract class o0OO0O0 @JvmOverloads constructor(fm: FragmentManager, behavior: Int = BEHAVIOR_SET_USER_VISIBLE_HINT) :
    FragmentPagerAdapter(fm, behavior) {
    abstract fun ooO00ooO(position: Int): Fragment

    override fun getItem(position: Int): Fragment = ooO00ooO(position)
}
