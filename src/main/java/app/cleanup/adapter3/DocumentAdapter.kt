/*
 * Binds file entries into RecyclerView rows, one inflated row per entry, each showing the entry's
 * path, a selection mark, a type icon and an info line. Selection state lives in the shared
 * SelectionManager singleton rather than in the adapter. Each bind reads that state to draw the
 * check box. A click on the select area goes to SelectClickListener, which toggles the entry and
 * asks for the row to be rebound. A click elsewhere on the row goes to PathClickListener with the
 * same holder and entry.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapt.model.FileEntry
import app.storage2.FileUtils2
import app.selection.SelectionManager
import app.cleanup.main.R
import app.cleanup.main.databinding.CleanupItemChildDocumentBinding
import app.ui.base.BaseBindingAdapter
import app.common.util.format.size.text.CacheEntryStore
import app.security.views.codec.TextBuilderFactory

/**
 * onItemClick is a var, so the callback can be replaced or set to null after construction; nothing
 * in this file invokes it.
 */
class DocumentAdapter(var onItemClick: ((String) -> Unit)?) : BaseBindingAdapter<FileEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the row comes back unattached; RecyclerView adds it to the
        // parent itself, while the parent still supplies layout params.
        val itemView: View = inflater.inflate(R.layout.cleanup_item_child_document, parent, false)
        return DocumentViewHolder(itemView)
    }

    /**
     * Declared inner so it can reach the enclosing adapter through ownerAdapter, which
     * SelectClickListener uses to request a redraw.
     */
    inner class DocumentViewHolder(itemView: View) : BindingViewHolder(itemView) {

        /** The adapter this holder belongs to. */
        val ownerAdapter: DocumentAdapter
            get() = this@DocumentAdapter

        override fun bindData(data: FileEntry) {
            val bindingItem = binding as CleanupItemChildDocumentBinding
            val itemPath = data as FileEntry

            bindingItem.pathView.text = itemPath.path
            // Membership is checked on every bind, so a recycled row shows the current selection
            // rather than that of the entry it held before.
            if (SelectionManager.getInstance().selected.contains(itemPath)) {
                bindingItem.checkView.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                bindingItem.checkView.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            // New listeners are built on each bind and capture this holder and the current entry,
            // so a recycled row acts on the entry it now shows.
            bindingItem.selectView.setOnClickListener(SelectClickListener(this, itemPath))
            itemView.setOnClickListener(PathClickListener(this, itemPath))
            val mimeType: String? = itemPath.mimeType

            // When mimeType is null no icon call is made, and the view keeps whatever background
            // it last had.
            if (mimeType != null) {
                val fileUtils = FileUtils2.instance
                // Checks run top to bottom and the first match wins; a type matched by none of the
                // five gets the generic icon.
                when {
                    fileUtils.isAudioFile(mimeType) -> bindingItem.iconView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                    fileUtils.isDocumentFile(mimeType) -> bindingItem.iconView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    fileUtils.isImageFile(mimeType) -> bindingItem.iconView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                    fileUtils.isTextFile(mimeType) -> bindingItem.iconView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                    fileUtils.isPlainTextFile(mimeType) -> bindingItem.iconView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                    else -> bindingItem.iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }
            val builder = TextBuilderFactory.create(byteArrayOf(), 136, bindingItem.infoView)
            val cacheEntryStore: CacheEntryStore = CacheEntryStore.instance
            // The info text is the formatted value followed by its unit, both taken from dateAdded
            // through the CacheEntryStore singleton.
            bindingItem.infoView.text = builder.append(cacheEntryStore.formatValue(itemPath.dateAdded)).append(cacheEntryStore.formatUnit(itemPath.dateAdded)).toString()
        }
    }
}
