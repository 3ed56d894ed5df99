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

    override fun getTabId(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 190)
    }

    override fun getType(): Int {
        return 700
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getIconRes(): Int {
        return R.drawable.v1z
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource() = FragmentObservable(
        XorCipher.StringDecoder.decodeString(byteArrayOf(), 29)
    )
}
