/*
 * Refreshes a fragment's selected-count label and its select-all state each time the observed
 * selection list changes.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import cleaner.media.R
import cleaner.util.text.codec.internal.StringDecoder
import app.util.outline.StringBuilderDecoder as ViewTextHelper
import shared.crypto.XorCipher

class SelectionTitleObserver<T>(private val owner: CyleLorFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val list = value as List<*>
        // If the mode matches neither decoded value, the label keeps its old text.
        when (owner.mode) {
            StringDecoder.decode(byteArrayOf(), 68) -> {
                // The label is the helper's builder, then a decoded prefix, then the list size,
                // then the counter character; three selections end in "3个".
                owner.binding.selectedCountText.text = ViewTextHelper.newTextBuilder(byteArrayOf(), 59, owner.binding.selectedCountText).append(XorCipher.decode(byteArrayOf(), 182)).append(list.size).append('个').toString()
            }

            XorCipher.decode(byteArrayOf(), 53) -> {
                owner.binding.selectedCountText.text = ViewTextHelper.createTextBuilder(byteArrayOf(), 239, owner.binding.selectedCountText).append(XorCipher.decode(byteArrayOf(), 151)).append(list.size).append('张').toString()
            }
        }

        // The select-all state is on only when every entry is selected.
        if (list.isNotEmpty() && list.size == owner.mediaList?.size) {
            owner.binding.selectAllView.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            // A null mediaList never matches, so it falls to the else branch; both branches rebind
            // every adapter row so they show the new isEditing flag.
            owner.isEditing = true
            owner.adapter.notifyDataSetChanged()
        } else {
            owner.binding.selectAllView.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            owner.isEditing = false
            owner.adapter.notifyDataSetChanged()
        }
    }
}
