package app.clean.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapt.model.FileEntry
import app.cleanup.R
import app.selection.SelectionManager
import com.drakeet.multitype.ItemViewBinder

/**
 * A document row of the documents clean page: the file's name and path, its size, and a check box
 * that shows whether the file is in the shared selection. A tap on the row hands the file to [onClick].
 */
class EntryBinder(private val onClick: (FileEntry) -> Unit) :
    ItemViewBinder<FileEntry, EntryBinder.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkView: View = itemView.findViewById(R.id.check_view)
        val pathView: TextView = itemView.findViewById(R.id.path_view)
        val infoView: TextView = itemView.findViewById(R.id.info_view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.cleanup_item_child_document, parent, false))

    override fun onBindViewHolder(holder: Holder, item: FileEntry) {
        holder.pathView.text = item.path.ifEmpty { item.title }
        holder.infoView.text = android.text.format.Formatter.formatFileSize(holder.itemView.context, item.size)
        val checked = SelectionManager.instance.selected.contains(item)
        holder.checkView.isSelected = checked
        holder.checkView.setBackgroundResource(
            if (checked) R.drawable.cleanup_box_round_sel else R.drawable.cleanup_box_round_nor
        )
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
