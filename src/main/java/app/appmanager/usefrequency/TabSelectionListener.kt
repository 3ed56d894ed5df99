/*
 * Connects the tab bar to the host activity's pager, filter state and popup menu. Selecting a tab
 * moves the pager to that page, clears the tab state map, and then sets filter 3 for tab 0 or
 * filter 5 for tab 1. Reselecting a tab opens a popup keyed by the fragment the pager currently
 * shows, then flips that tab's icon to the pop-down drawable.
 */
package app.appmanager.usefrequency

import app.DrawableIds
import app.manager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import common.strings.StringDecoder
import core.XorCipher

internal class TabSelectionListener(val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    // Moves the pager to the tab and resets the filter for that page.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.position?.let {
            host.viewPager?.currentItem = it
            // Clearing first stops earlier flags from carrying over. Tabs other than 0 and 1 get
            // no new flag, and a null map skips the clear.
            host.viewModel.tabStates.value?.clear()
            if (it == 0) {
                host.viewModel.setFilter( 3, true)
            } else if (it == 1) {
               host.viewModel.setFilter( 5,true)
            }
        }

    }

    // Opens the popup for the current page unless it is already showing.
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val fragment = host.pagerAdapter?.primaryFragment
        if (fragment is UseFrequencyFragment) {
            // The null check runs before the non-null assertion, so a popup is shown only when
            // none exists or the existing one is hidden.
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(
                    XorCipher.StringDecoder.decodeString(
                        byteArrayOf(),
                        14
                    )
                )
            }
            host.setTabIcon(DrawableIds.app_manager_pop_down, 0)
        } else if (fragment is AppManagerFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(
                    XorCipher.StringDecoder.decodeString(
                        byteArrayOf(),
                        1
                    )
                )
            }
            host.setTabIcon(DrawableIds.app_manager_pop_down, 0)
        } else if (fragment is InstallTimeFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(
                    StringDecoder.ByteStringDecoder.decode(
                        byteArrayOf(),
                        10
                    )
                )
            }
            // The install-time page uses icon slot 1, while the other two pages use slot 0.
            host.setTabIcon(DrawableIds.app_manager_pop_down, 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
