/*
 * Keeps a DocumentSortFragment's selection header in step with the observed list of selected
 * entries. On each change it writes the count text, picks the select-all background, sets the
 * fragment's isAllChecked flag and redraws its adapter.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import app.clean.cleanup.R
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Shows the selected count and switches the select-all state when every item is selected.
 */
class ImgCleanSelectionObserver(val fragment: DocumentSortFragment) : androidx.lifecycle.Observer<List<FileEntry>> {
    override fun onChanged(entries: List<FileEntry>) {
        // The text is a decoded prefix, then the list size, then 个. For example, 3 entries end in
        // "3个".
        DocumentSortFragment.binding(fragment).countText.text = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 12)).append(entries.size).append('个').toString()
        // All-selected needs a non-empty list whose size equals the fragment's item count. A null
        // items list never matches, so that case takes the unselected branch.
        if (entries.isNotEmpty() && entries.size == fragment.items?.size) {
            DocumentSortFragment.binding(fragment).selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.isAllChecked = true
            fragment.adapter.notifyDataSetChanged()
        } else {
            DocumentSortFragment.binding(fragment).selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.isAllChecked = false
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
