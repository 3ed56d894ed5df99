/*
 * Flips the clicked group's visibility, passes the new state and the group to the panel's
 * onToggle, then redraws the panel's list.
 */
package app.recommend.listeners

import android.view.View
import app.model.ItemGroup
import app.ui.loading.ItemAdapter

class RecommendItemClickListener(private val adapter: GroupSelectPanel) :
    ItemAdapter.OnItemClickListener<ItemGroup> {
    override fun onItemClick(view: View, position: Int, item: ItemGroup) {
        adapter.items[position].visible = !adapter.items[position].visible
        // The value passed is the one already flipped, so a group hidden before the click arrives
        // as true.
        adapter.onToggle(adapter.items[position].visible, adapter.items[position])
        adapter.listAdapter.notifyDataSetChanged()
    }

}
