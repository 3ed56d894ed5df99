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

    override fun track() {
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 73))
    }

    override fun getTabId(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 154)
    }

    override fun getType(): Int {
        return 1300
    }

    override fun isSelectable(): Boolean {
        // Hide for debug users
        return !DebugSettings.isDebugEnabled()
    }

    override fun getIconRes(): Int {
        return R.drawable.f91
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource() = FragmentObservable(
        ByteStringDecoder.decode(byteArrayOf(), 82)
    )
}
