/*
 * Declares a disabled tab item of type 1000 with a fixed icon, whose fragment source, id and
 * tracking event come from decoded strings. Unlike the other menu items here, creating its
 * fragment has a side effect on stored settings.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.browser.storage.MmkvStore
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder
import cipher.XorCipher

class SettingsMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 13))
    }

    override val tabId: String get() {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 47)
    }

    override val type: Int get() {
        return 1000
    }

    override val isEnabled: Boolean get() {
        return false
    }

    override val iconRes: Int get() {
        return R.drawable.ru6
    }

    /**
     * Writes the value 2 under a decoded key in the shared MMKV store each time it is called. It
     * still returns null afterwards, so no fragment is produced here.
     */
    override fun createFragment(): Fragment? {
        MmkvStore.getInstance().kv.encode(
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 119),
            2,
        )
        return null
    }

    override val fragmentSource get() = FragmentObservable(
        XorCipher.StringDecoder.decodeString(byteArrayOf(), 116)
    )
}
