package core.kit.base.widget.tabs

import app.feature.core.ui.tabs.TabsView
import app.tabs.pager.model.TabItem
import core.kit.base.widget.tabs.model.TabBean

/** Shows a [TabHost] as the [TabsView] that TabsManager drives. */
class TabHostView(val host: TabHost) : TabsView {
    override val tabs: List<TabItem>
        get() = host.getTabs().orEmpty()
    override val tabLayout
        get() = host.getTabLayout()
    override val viewPager
        get() = host.getViewPager()

    override fun refresh() = host.refresh()

    override fun updateTab(index: Int, tabMetadata: TabItem) = host.updateTab(index, tabMetadata as? TabBean)
}
