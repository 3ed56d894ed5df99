/*
 * Routes a clicked list item to one of two view models by its kind, then forwards the same click
 * to the owner's scene view model whichever branch ran. Tool items go to the tools model from the
 * owner's header view model, and all other items go to the owner's scan model.
 */
package app.home.click

import android.view.View
import app.cleanup.tools.model.ToolItem
import app.data.records.UpdateInfo
import app.scenes.model.tools.ToolsViewModel
import app.ui.loading.ItemAdapter
import app.wifi.viewmodel.WifiScanViewModel
import androidx.recyclerview.widget.RecyclerView

class DeviceClickListener(
    private val owner: WifiHeaderFragment,
    private val target: RecyclerView.Adapter<*>
) : ItemAdapter.OnItemClickListener<UpdateInfo> {

    override fun onItemClick(view: View, position: Int, item: UpdateInfo) {
        if (item is ToolItem) {
            // The unchecked cast throws ClassCastException if the header view model holds another
            // type, and requireActivity throws if the owner is not attached to an activity.
            val viewModel = owner.headerViewModel.value as ToolsViewModel
            val context = owner.requireActivity()
            viewModel.handleTool(context, item)
        } else {
            val viewModel = owner.mModel as WifiScanViewModel
            val context = owner.requireActivity()
            viewModel.dispatchEvent(context, item)
        }

        // This runs after both branches, so the scene model is notified of tool clicks too.
        val sceneViewModel = owner.sceneLazy.value as ScenesInitializer
        sceneViewModel.onItemClick(target, position, item)
    }
}
