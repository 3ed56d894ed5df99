/*
 * Declares a tab item with type 700 and a fixed icon that reports itself as disabled.
 * createFragment returns null, so its screen is named only through fragmentSource, and its id and
 * tracking event come from decoded strings read on every access.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder
import cipher.XorCipher

class FeedbackMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 139))
    }

    override val tabId: String get() {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 190)
    }

    override val type: Int get() {
        return 700
    }

    override val isEnabled: Boolean get() {
        return false
    }

    override val iconRes: Int get() {
        return R.drawable.v1z
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(
        XorCipher.StringDecoder.decodeString(byteArrayOf(), 29)
    )
}
