package app.cleanup.appmanager

import android.widget.CompoundButton
import oOo000Oo.o0oo0ooo.ooOOoO0_2

/**
 * Tracks the user checking or unchecking an item in the list.
 */
class ItemCheckedChangeListener(val host: AppManagerAdapter,
                                val position: Int)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, newValue: Boolean) {
        host.cleanupModel.pathStates.put(ooOOoO0_2.oooO000O(host.items, position).uri, newValue)
        host.refreshTotalSize()
    }
}
