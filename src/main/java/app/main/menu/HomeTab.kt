/*
 * Describes one pager tab entirely through fixed overrides: type code 1200, a drawable icon, a tab
 * id and fragment key decoded by StringDecoder, and an event that track() sends to
 * EventDispatcher.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.stream.SecurityCheckItem
import app.tabs.pager.model.TabItem
import cn.hpkandroidsma.glactsio.R
import strings.codec.StringDecoder

class HomeTab : TabItem() {
    
    override val tabId: String
        get() = StringDecoder.decodeString(byteArrayOf(), 68)
    
    override val type: Int
        get() = 1200
    
    override val iconRes: Int
        get() = R.drawable.i0j
    
    /**
     * The fragment is reached through this source, and a new FragmentObservable is built on every
     * read; createFragment() just returns null.
     */
    override val fragmentSource: SecurityCheckItem<Fragment>
        get() = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 241))
    
    override fun createFragment(): Fragment? = null
    
    override fun track() {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 101))
    }
}
