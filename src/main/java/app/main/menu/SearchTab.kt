/*
 * Describes a pager tab of type 300 with a drawable icon, decoded id and fragment key, and a
 * tracking event. It is enabled unless the registry id for its type is on a fixed exclusion list.
 */
package app.main.menu

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.fragment.launch.FragmentObservable
import app.base.registry.ItemRegistry
import app.stream.SecurityCheckItem
import app.tabs.pager.model.TabItem
import app.text.decode.TextDecoder
import cn.hpkandroidsma.glactsio.R

class SearchTab : TabItem() {
    
    override val tabId: String
        get() = TextDecoder.decodeString(byteArrayOf(), 25)
    
    override val type: Int
        get() = 300
    
    override val iconRes: Int
        get() = R.drawable.ru6
    
    override val fragmentSource: SecurityCheckItem<Fragment>
        get() = FragmentObservable(TextDecoder.decodeString(byteArrayOf(), 217))
    
    override fun createFragment(): Fragment? = null
    
    override val isEnabled: Boolean
        get() {
            val idx = ItemRegistry.itemRegistry.findIdByType(type)
            // The tab is disabled when the registry id is one of these eleven values; for example
            // id 11 is not listed and leaves the tab enabled, while 12 disables it.
            return idx !in listOf(4, 5, 6, 7, 8, 9, 10, 12, 13, 17, 18)
        }
    
    override fun track() {
        EventDispatcher.logEvent(TextDecoder.decodeString(byteArrayOf(), 23))
    }
}
