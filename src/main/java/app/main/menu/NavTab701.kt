/*
 * Defines menu tab type 701 for the tab pager: a decoded tab id, a drawable icon and a decoded
 * event that track reports.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import crypto.xor.XorCipher
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class NavTab701 : TabItem() {
    override val type: Int get() = 701

    /**
     * Decoded again on every read, since this getter keeps no backing field.
     */
    override val tabId: String get() = XorCipher.decodeString(byteArrayOf(), 48)
    override val iconRes get()  = R.drawable.ie6

    override fun createFragment(): Fragment? = null

    /**
     * Builds a new FragmentObservable on each access; createFragment gives null instead.
     */
    override val fragmentSource: oo000Oo_2<Fragment> get() = FragmentObservable(XorCipher.decodeString(byteArrayOf(), 107))

    override fun track() {
        EventDispatcher.report(XorCipher.decodeString(byteArrayOf(), 160))
    }
}
