/*
 * Declares a tab item of type 201 whose selectability follows the current session's remote config.
 * It has a fixed icon and creates no fragment directly, and its id, tracking event and fragment
 * source come from decoded strings.
 */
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

    override val tabId: String get() {
        return ByteStringDecoder.decode(byteArrayOf(), 137)
    }

    override val type: Int get() {
        return 201
    }

    /**
     * When there is no session or no remote config, the ?. chain yields null, which is not equal
     * to true, so the tab is not selectable.
     */
    override val isSelectable: Boolean get() {
        return SessionManager.getSession()?.remoteConfig?.isEnabled == true
    }

    override val iconRes: Int get() {
        return R.drawable.d83
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(XorCipher.StringDecoder.decodeString(byteArrayOf(), 35))
}
