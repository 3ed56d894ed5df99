/*
 * Toggles one ConfigRecord's flag on tap, recomputes its owner bundle's cached mark from the
 * bundle's entries, then refreshes the view model.
 */
package zenrorex.viewmodel

import android.view.View
import app.data.records.ConfigRecord
import app.data.records.FileBundle
import app.ui.loading.ItemAdapter
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

class TaskToggleListener(val host: FragmentHolder) :
    ItemAdapter.OnItemClickListener<ConfigRecord> {
    override fun onItemClick(view: View, position: Int, item: ConfigRecord) {
        val vm = ZenroRexFragment.viewModelOf(host.fragment)
        item.flag = !item.flag
        val b: FileBundle = item.owner
        // the group is marked when every entry in it is flagged
        var allSelected = b.entries?.all { it.flag } ?: true
        b.cached = allSelected
        vm.refreshState()
    }
}
