package core.kit.base.widget.tabs

import com.tz.gg.kits.newtab.TabsManager

/** Reloads the manager's tabs each time the tab config changes. */
class TabsDataCallback(val manager: TabsManager) : (Any?) -> Unit {
    override fun invoke(data: Any?) = manager.reloadTabs()
}
