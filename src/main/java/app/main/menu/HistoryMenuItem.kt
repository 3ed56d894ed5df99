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

    override fun getTabId(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 32)
    }

    override fun getType(): Int {
        return 600
    }

    override fun getIconRes(): Int {
        return R.drawable.gaf
    }

    override fun createFragment(): Fragment? {
        return null
    }

    override fun getFragmentSource() = FragmentObservable(ByteStringDecoder.decode(byteArrayOf(), 245))
}
