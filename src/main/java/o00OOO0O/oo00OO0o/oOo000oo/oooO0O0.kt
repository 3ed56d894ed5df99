// androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name; subclasses give the
// page fragments through ooO00ooO (getItem).
package o00OOO0O.oo00OO0o.oOo000oo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

@Suppress("DEPRECATION")
abstract class oooO0O0 @JvmOverloads constructor(fm: FragmentManager, behavior: Int = BEHAVIOR_SET_USER_VISIBLE_HINT) :
    FragmentStatePagerAdapter(fm, behavior) {
    abstract fun ooO00ooO(position: Int): Fragment

    override fun getItem(position: Int): Fragment = ooO00ooO(position)
}
