/*
 * Declares a tab item of type 600, next to the help item's 601 and using the same icon resource.
 * It adds no selectability or enabled rule of its own, and createFragment returns null, so its
 * screen is reached through the decoded fragment source.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import app.codec.text.ByteStringDecoder

class HistoryMenuItem : TabItem() {

    override fun track() {
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 168))
    }

    override val tabId: String get() {
        return ByteStringDecoder.decode(byteArrayOf(), 32)
    }

    override val type: Int get() {
        return 600
    }

    override val iconRes: Int get() {
        return R.drawable.gaf
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override val fragmentSource get() = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 245))
}
