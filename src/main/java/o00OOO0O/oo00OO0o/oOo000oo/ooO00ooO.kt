// A fragment transaction begun on a FragmentManager (androidx's BackStackRecord under its obfuscated
// name), with the short member names the callers use.
package o00OOO0O.oo00OO0o.oOo000oo

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

class ooO00ooO(manager: FragmentManager) {
    val transaction: FragmentTransaction = manager.beginTransaction()

    /** add(containerViewId, fragment, tag) */
    fun oooOO(@IdRes containerViewId: Int, fragment: Fragment, tag: String?): ooO00ooO =
        apply { transaction.add(containerViewId, fragment, tag) }

    /** show(fragment) */
    fun oOOooO0o(fragment: Fragment): ooO00ooO = apply { transaction.show(fragment) }

    /** remove(fragment) */
    fun oo00o000(fragment: Fragment): ooO00ooO = apply { transaction.remove(fragment) }

    /** setCustomAnimations(enter, exit) */
    fun o00OOO0O(@AnimRes enter: Int, @AnimRes exit: Int): ooO00ooO =
        apply { transaction.setCustomAnimations(enter, exit) }

    /** commit() */
    fun oO0o0OOO(): Int = transaction.commit()

    /** commitAllowingStateLoss() */
    fun ooOOoO0(): Int = transaction.commitAllowingStateLoss()
}
