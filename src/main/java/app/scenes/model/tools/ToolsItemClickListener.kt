/*
 * Handles a click on a tool row by recording the selection with the view model, stamping the item
 * with the current time, flipping its selected flag and redrawing that one row, then launching a
 * coroutine that saves the current menu list.
 */
package app.scenes.model.tools

import android.view.View
import app.cleanup.tools.model.ToolItem
import app.ui.loading.ItemAdapter
import app.util.ScopeLauncher
import app.widget.adapter.ToolsAdapter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

class ToolsItemClickListener (val fragment: ToolsFragment,val adapter: ToolsAdapter) : ItemAdapter.OnItemClickListener<ToolItem>{
        override fun onItemClick(view: View, position: Int, item: ToolItem) {
                (fragment.mModel as ToolsViewModel).selectItem(fragment.requireContext(), item)
                val viewModel = fragment.mModel as ToolsViewModel
                item.setUpdateTime(System.currentTimeMillis())
            // Toggle the selection state and refresh the clicked row
            if (!item.selected) {
                item.selected = true
                adapter.notifyItemChanged(position)
            } else {
                item.selected = false
                adapter.notifyItemChanged(position)
            }
            ScopeLauncher.launch(viewModel, UpdateMenuConfigLambda(viewModel))
        }
}
