package app.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import o00OOO0O.o0oooOo0.ooOOoO0_2

internal class TabSelectionListener : TabLayout.oOo000oo {
    override fun ooO00ooO(tab: TabLayout.o0oo0ooo?) {
        val view = tab?.ooOOoO0 ?: throw NullPointerException(ooOOoO0_2.oOOooo00(byteArrayOf(), 67))
        (view as TxTab).showPopWindow()
    }

    override fun oOooooO(tab: TabLayout.o0oo0ooo?) {
//无操作
    }

    override fun oOOo0OO0(tab: TabLayout.o0oo0ooo?) {
//无操作
    }
}
