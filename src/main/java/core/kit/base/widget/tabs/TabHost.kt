package core.kit.base.widget.tabs

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import core.kit.base.widget.tabs.model.TabBean

/** The screen that shows the main tabs: it lists the tabs and owns the tab bar and the pager. */
interface TabHost {
    fun getTabs(): List<TabBean>?
    fun getTabLayout(): TabLayout
    fun getViewPager(): ViewPager
    fun updateTab(position: Int, tab: TabBean?)
    fun refresh()
}
