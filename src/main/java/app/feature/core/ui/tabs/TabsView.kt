/*
 * Contract for a view holding tab items with their TabLayout and ViewPager, able to refresh or
 * update one tab by index.
 */
package app.feature.core.ui.tabs

import androidx.viewpager.widget.ViewPager
import app.feature.core.ui.tabs.model.TabItem
import com.google.android.material.tabs.TabLayout

interface TabsView {
    val tabs: List<TabItem>
    val tabLayout: TabLayout
    val viewPager: ViewPager
    fun refresh()
    fun updateTab(index: Int, tabMetadata: TabItem)
}
