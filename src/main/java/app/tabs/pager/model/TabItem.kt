/*
 * Base for one pager tab: subclasses supply the type, id, icon and fragment creation, while title
 * and fragment are filled in from outside, and track sends one event keyed by the tab id.
 */
package app.tabs.pager.model

import androidx.fragment.app.Fragment
import app.cache.debug.EventDispatcher
import app.support.stats.event.EventHelper
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

@Suppress("MemberVisibilityCanBePrivate")
abstract class TabItem {
    abstract val type: Int
    abstract val tabId: String
    abstract fun createFragment(): Fragment?
    abstract val fragmentSource: oo000Oo_2<Fragment>?
    abstract val iconRes: Int

    var title: String = ""
    /**
     * TabPagerAdapter.getItem reads this and needs it to be non-null.
     */
    var fragment: Fragment? = null

    open val isEnabled: Boolean get() = true

    open val isSelectable: Boolean get() = true

    open fun track() {
        val id = tabId
        val extra = EventHelper.newParams(byteArrayOf(), 193, id)
        // The tab id goes into the params both at creation and as an added entry.
        extra.put(ooOOoO0_2.oOOooo00(byteArrayOf(), 73), id)
        EventHelper.dispatch(byteArrayOf(), 152, EventDispatcher, extra)
    }
}
