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

    override fun getTabId(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 47)
    }

    override fun getType(): Int {
        return 1000
    }

    override fun isEnabled(): Boolean {
        return false
    }

    override fun getIconRes(): Int {
        return R.drawable.ru6
    }

    override fun createFragment(): Fragment? {
        MmkvStore.getInstance().kv.encode(
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 119),
            2,
        )
        return null
    }

    override fun getFragmentSource() = FragmentObservable(
        XorCipher.StringDecoder.decodeString(byteArrayOf(), 116)
    )
}
