package app.clean.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.model.Payload
import app.selection.SelectionManager
import com.drakeet.multitype.ItemViewBinder

/**
 * The date-group header of the documents clean page ([Payload.count]: 1 last week, 2 last month,
 * 3 last year, 4 older) with the group's file count and a select-all box for the group; a tap on
 * the box hands the group to [onClick].
 */
class HeaderBinder(private val onClick: (Payload) -> Unit) :
    ItemViewBinder<Payload, HeaderBinder.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_view)
        val checkView: View = itemView.findViewById(R.id.check_view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.cleanup_item_document_group, parent, false))

    override fun onBindViewHolder(holder: Holder, item: Payload) {
        val res = holder.itemView.resources
        val title = when (item.count) {
            1 -> res.getString(R.string.cleanup_group_week)
            2 -> res.getString(R.string.cleanup_group_month)
            3 -> res.getString(R.string.cleanup_group_year)
            else -> res.getString(R.string.cleanup_group_older)
        }
        holder.titleView.text = res.getString(R.string.cleanup_group_title, title, item.items.size)
        val all = item.items.isNotEmpty() && SelectionManager.instance.selected.containsAll(item.items)
        holder.checkView.isSelected = all
        holder.checkView.setBackgroundResource(
            if (all) R.drawable.cleanup_box_select_all_selet else R.drawable.cleanup_box_select_all_nor
        )
        holder.checkView.setOnClickListener { onClick(item) }
    }
}
