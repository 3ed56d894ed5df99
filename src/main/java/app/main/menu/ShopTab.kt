/*
 * Describes a pager tab of type 102 entirely through fixed overrides: a drawable icon, a tab id
 * and fragment key decoded from bytes, and an event that track() sends to EventDispatcher.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.stream.SecurityCheckItem
import app.tabs.pager.model.TabItem
import app.text.decode.TextDecoder
import cn.hpkandroidsma.glactsio.R
import strings.codec.StringDecoder

class ShopTab : TabItem() {
    
    override val tabId: String
        get() = TextDecoder.decodeString(byteArrayOf(), 22)
    
    override val type: Int
        get() = 102
    
    override val iconRes: Int
        get() = R.drawable.rs1
    
    /**
     * As with the other tabs, a new FragmentObservable is built on each read of this getter, which
     * is why createFragment() can return null.
     */
    override val fragmentSource: SecurityCheckItem<Fragment>
        get() = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 148))
    
    override fun createFragment(): Fragment? = null
    
    override fun track() {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 154))
    }
}
