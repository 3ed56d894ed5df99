package core.kit.base.widget.tabs

import android.content.Context
import com.tz.gg.kits.newtab.get

/**
 * Creates the page of the tab of [type] before it is shown, so TabsManager finds it ready.
 * [force] makes a new page even if one was made, as long as the old one is not on screen yet.
 */
object TabPreloader {
    fun ks4Cache(context: Context, type: Int, force: Boolean) {
        val host = context as? TabHost ?: return
        val tab = host.getTabs()?.firstOrNull { it.type == type } ?: return
        val old = tab.fragment
        if (old != null && (!force || old.isAdded)) return
        tab.fragment = tab.createFragment() ?: tab.fragmentSource?.get()
    }
}
