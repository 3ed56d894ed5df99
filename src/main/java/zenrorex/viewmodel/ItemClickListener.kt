/*
 * Handles taps on a FileBundle row by flipping one of its flags, then has the fragment's
 * ZenroRexViewModel rebuild its list and total.
 */
package zenrorex.viewmodel

import android.view.View
import app.data.records.FileBundle
import app.scenes.ViewIds
import app.ui.loading.ItemAdapter
import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

class ItemClickListener(val host: FragmentHolder) :
    ItemAdapter.OnItemClickListener<FileBundle> {

    override fun onItemClick(view: View, position: Int, item: FileBundle) {
        // The check icon toggles the whole bundle and copies the result to each entry; a tap
        // elsewhere flips enabled, which decides whether the bundle's entries are listed.
        if (view.id == ViewIds.item_check_iv) {
            ZenroRexFragment.viewModelOf(host.fragment).apply {
                item.cached = !item.cached
                item.entries?.forEach { it.flag = item.cached }
                refreshState()
            }
        } else {
            ZenroRexFragment.viewModelOf(host.fragment).apply {
                item.enabled = !item.enabled
                refreshState()
            }
        }
    }
}
