/*
 * Declares a tab item of type 200 whose selectability follows a flag in the current session's
 * remote config. It has a fixed icon and creates no fragment directly, and its id, tracking event
 * and fragment source come from decoded strings.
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

class ProfileMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(XorCipher.StringDecoder.decodeString(byteArrayOf(), 191))
    }

    override val tabId: String get() {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 67)
    }

    override val type: Int get() {
        return 200
    }

    /**
     * Reads isDisplayed rather than the isEnabled flag the login item uses. A null session or null
     * config makes the comparison with true fail, giving false.
     */
    override val isSelectable: Boolean get() {
        return SessionManager.getSession()?.remoteConfig?.isDisplayed == true
    }

    override val iconRes: Int get() {
        return R.drawable.fi7
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 45))
}
