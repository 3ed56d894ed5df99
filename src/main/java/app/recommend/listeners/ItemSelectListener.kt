package app.recommend.listeners

import android.view.View
import app.model.Message2
import app.ui.loading.ItemAdapter

/** A tap on a clean item of the junk container: the container's [CleanupContainer.onItemSelected] gets it. */
class ItemSelectListener(private val container: CleanupContainer) : ItemAdapter.OnItemClickListener<Message2> {
    override fun onItemClick(view: View, position: Int, item: Message2) {
        container.onItemSelected(item)
    }
}
