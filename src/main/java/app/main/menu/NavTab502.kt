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
    override fun getType(): Int = 502

    override fun getTabId(): String = XorCipher.decodeString(byteArrayOf(), 74)
    override fun getIconRes()  = R.drawable.f0n

    override fun createFragment(): Fragment? = null

    override fun getFragmentSource(): oo000Oo_2<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 32))

    override fun track() {
        EventDispatcher.report(XorCipher.decodeString(byteArrayOf(), 245))
    }
}
