package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectedListener : TabLayout.oOo000oo {
    override fun ooO00ooO(tab: TabLayout.Tab?) {
        (tab?.customView as TxTab).showPopWindow()
    }

    override fun oOOo0OO0(tab: TabLayout.Tab?) {}

    override fun oOooooO(tab: TabLayout.Tab?) {}
}
