/*
 * Declares a tab item of type 601 that keeps the base class's enabled and selectable rules and
 * shares its icon resource with the history item. Its fragment source, id and tracking event are
 * all built from decoded strings, and createFragment always returns null.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import cipher.XorCipher

class HelpMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(XorCipher.StringDecoder.decodeString(byteArrayOf(), 19))
    }

    override val tabId: String get() {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 193)
    }

    override val type: Int get() {
        return 601
    }

    override val iconRes: Int get() {
        return R.drawable.gaf
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(XorCipher.StringDecoder.decodeString(byteArrayOf(), 238))
}
