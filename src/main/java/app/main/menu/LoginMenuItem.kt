package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.config.fetch.SessionManager
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder
import cipher.XorCipher

class LoginMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 77))
    }

    override fun getTabId(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 137)
    }

    override fun getType(): Int {
        return 201
    }

    override fun isSelectable(): Boolean {
        return SessionManager.getSession()?.remoteConfig?.isEnabled == true
    }

    override fun getIconRes(): Int {
        return R.drawable.d83
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource() = FragmentObservable(XorCipher.StringDecoder.decodeString(byteArrayOf(), 35))
}
