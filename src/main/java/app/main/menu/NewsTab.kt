/*
 * Describes a pager tab of type 501 entirely through fixed overrides: a drawable icon, a tab id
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

class NewsTab : TabItem() {
    
    override val tabId: String
        get() = StringDecoder.decodeString(byteArrayOf(), 90)
    
    override val type: Int
        get() = 501
    
    override val iconRes: Int
        get() = R.drawable.f0n
    
    override val fragmentSource: SecurityCheckItem<Fragment>
        get() = FragmentObservable(TextDecoder.decodeString(byteArrayOf(), 151))
    
    /**
     * The fragment is reached through fragmentSource instead, which builds a new
     * FragmentObservable on each read, so this factory returns null.
     */
    override fun createFragment(): Fragment? = null
    
    override fun track() {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 20))
    }
}
