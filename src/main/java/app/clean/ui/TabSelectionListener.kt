/*
 * Opens a TxTab's pop-up when its tab is tapped again; a tab without a custom view throws
 * NullPointerException, and the other two callbacks do nothing.
 */
package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import o00OOO0O.o0oooOo0.ooOOoO0_2

internal class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val view = tab?.customView ?: throw NullPointerException(ooOOoO0_2.oOOooo00(byteArrayOf(), 67))
        (view as TxTab).showPopWindow()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
//无操作
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
//无操作
    }
}
