/*
 * Declares a tab item of type 1300 that is selectable only while debug settings are off. It has a
 * fixed icon and creates no fragment directly, and its id, tracking event and fragment source are
 * taken from decoded strings.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.cache.debug.flags.DebugSettings
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder
import cipher.XorCipher

class GuestMenuItem : TabItem() {

    /**
     * Each call dispatches one event, and the event name is decoded anew every time.
     */
    override fun track() {
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 73))
    }

    override val tabId: String get() {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 154)
    }

    override val type: Int get() {
        return 1300
    }

    override val isSelectable: Boolean get() {
        // Hide for debug users
        return !DebugSettings.isDebugEnabled()
    }

    override val iconRes: Int get() {
        return R.drawable.f91
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(
        ByteStringDecoder.decode(byteArrayOf(), 82)
    )
}
