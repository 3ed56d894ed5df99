/*
 * Defines menu tab type 202 for the tab pager: a decoded tab id, a drawable icon and a decoded
 * event that track reports.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import app.util.text.codec.StringDecoder
import cn.hpkandroidsma.glactsio.R
import crypto.xor.XorCipher
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class NavTab202 : TabItem() {
    override val type: Int get() = 202

    /**
     * Decoded anew on every read, because this is a getter with no backing field.
     */
    override val tabId: String get() = XorCipher.decodeString(byteArrayOf(), 86)
    override val iconRes get()  = R.drawable.rs1

    override fun createFragment(): Fragment? = null

    /**
     * Returns a new FragmentObservable on each access, while createFragment yields null.
     */
    override val fragmentSource: oo000Oo_2<Fragment> get() = FragmentObservable(XorCipher.decodeString(byteArrayOf(), 202))

    override fun track() {
        EventDispatcher.report(StringDecoder.decode(byteArrayOf(), 183))
    }
}
