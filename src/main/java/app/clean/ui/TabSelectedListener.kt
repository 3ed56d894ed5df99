/*
 * Reacts only when an already selected tab is tapped again, by asking its custom TxTab view to
 * show its popup. Selecting and unselecting a tab do nothing.
 */
package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopWindow()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {}
}
