/*
 * Copies each observed record list into the owner fragment and counts the owner's selected items
 * that are in that list and match the owner's category. It writes that count into the count text,
 * keeps the select-all icon and flag in step with it, and then redraws the adapter.
 */
package app.gallery.actions

import app.codec.text.builder.StringBuilderDecoder
import app.link.model.parcel.PlaybackRecord
import app.context.AppContext
import o00OOO0O.o0oooOo0.ooOOoO0_2
import androidx.lifecycle.Observer

/**
 * 监听列表和是否全选
 */
class SelectionCountObserver<T>(
    private val owner: RecycledFragment
) : Observer<MutableList<PlaybackRecord>> {

    override fun onChanged(data: MutableList<PlaybackRecord>) {
        owner.items.clear()
        owner.items.addAll(data)
        var allSize = 0
        for (item in owner.selectedItems) {
            if (data.contains(item)
                && item.channel == RecycledFragment.requireCategoryId(owner)
                && item.channel == RecycledFragment.requireCategoryId(owner)
            ) {
                allSize++
            }
        }
        val builder = StringBuilderDecoder.decodeBuilder(byteArrayOf(), 89, owner.binding.countText)
        builder.append(ooOOoO0_2.oOOooo00(byteArrayOf(), 38))
        builder.append(allSize).append('\u5f20')
        owner.binding.countText.text = builder.toString()
        // Select-all is set only when every selected item is counted and the selection is not
        // empty. It is cleared only when the counts differ, and the icon changes only when the
        // flag actually flips.
        if (allSize == owner.selectedItems.size && !owner.allSelected && owner.selectedItems.isNotEmpty()) {
            owner.binding.selectIcon.background = AppContext.resources2.getDrawable(SetNameComparator.cleanupx_checkbox_selected, null)
            owner.allSelected = true
        } else if (allSize != owner.selectedItems.size) {
            if (owner.allSelected) {
                owner.binding.selectIcon.background = AppContext.resources2.getDrawable(SetNameComparator.cleanupx_checkbox_white_unselectd, null)
                owner.allSelected = false
            }
        }
        owner.adapter.notifyDataSetChanged()
    }
}
