package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import app.util.text.codec.StringDecoder
import cn.hpkandroidsma.glactsio.R
import crypto.xor.XorCipher
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class NavTab400 : TabItem() {
    override fun getType(): Int = 400

    override fun getTabId(): String = XorCipher.decodeString(byteArrayOf(), 3)
    override fun getIconRes()  = R.drawable.p35

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): oo000Oo_2<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 102))

    override fun track() {
        EventDispatcher.report(XorCipher.decodeString(byteArrayOf(), 23))
    }
}
