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

    override fun getTabId(): String {
        return XorCipher.StringDecoder.decodeString(byteArrayOf(), 193)
    }

    override fun getType(): Int {
        return 601
    }

    override fun getIconRes(): Int {
        return R.drawable.gaf
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource() = FragmentObservable(XorCipher.StringDecoder.decodeString(byteArrayOf(), 238))
}
