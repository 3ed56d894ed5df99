package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.config.fetch.SessionManager
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder
import cipher.XorCipher

class ProfileMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(XorCipher.StringDecoder.decodeString(byteArrayOf(), 191))
    }

    override fun getTabId(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 67)
    }

    override fun getType(): Int {
        return 200
    }

    override fun isSelectable(): Boolean {
        return SessionManager.getSession()?.remoteConfig?.isDisplayed == true
    }

    override fun getIconRes(): Int {
        return R.drawable.fi7
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource() = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 45))
}
