/*
 * Describes a pager tab of type 100 with a drawable icon, decoded id and fragment key, and a
 * tracking event. Unlike the plainer tabs, it also decides whether it is enabled by asking
 * ItemRegistry.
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
import strings.codec.StringDecoder

class ProfileTab : TabItem() {
    
    override val tabId: String
        get() = TextDecoder.decodeString(byteArrayOf(), 211)
    
    override val type: Int
        get() = 100
    
    override val iconRes: Int
        get() = R.drawable.mo1
    
    override val fragmentSource: SecurityCheckItem<Fragment>
        get() = FragmentObservable(StringDecoder.decodeString(byteArrayOf(), 228))
    
    override fun createFragment(): Fragment? = null
    
    override val isEnabled: Boolean
        get() {
            // The registry maps this tab's type code 100 to an id, and enabling hinges on that id
            // being absent from the exclusion list.
            val idx = ItemRegistry.itemRegistry.findIdByType(type)
            // The list is empty, so every id the registry returns leaves the tab enabled.
            return idx !in listOf<Int>()
        }
    
    override fun track() {
        EventDispatcher.logEvent(StringDecoder.decodeString(byteArrayOf(), 148))
    }
}
