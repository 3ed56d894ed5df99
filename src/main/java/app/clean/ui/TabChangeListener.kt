package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

/**
 * The documents clean page's tabs: a tap on the tab already shown opens its sort or filter menu
 * (the tab's [TxTab] pop-up); a tap on another tab only turns the page.
 */
class TabChangeListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as? TxTab)?.showPopWindow()
    }
}
