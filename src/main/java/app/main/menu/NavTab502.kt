/*
 * Defines menu tab type 502 for the tab pager: a decoded tab id, a drawable icon and a decoded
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

class NavTab502 : TabItem() {
    override val type: Int get() = 502

    /**
     * A custom getter, so the id is decoded again on every read rather than stored.
     */
    override val tabId: String get() = XorCipher.decodeString(byteArrayOf(), 74)
    override val iconRes get()  = R.drawable.f0n

    override fun createFragment(): Fragment? = null

    /**
     * Returns a new FragmentObservable on each access, while createFragment yields null.
     */
    override val fragmentSource: oo000Oo_2<Fragment> get() = FragmentObservable(StringDecoder.decode(byteArrayOf(), 32))

    override fun track() {
        EventDispatcher.report(XorCipher.decodeString(byteArrayOf(), 245))
    }
}
