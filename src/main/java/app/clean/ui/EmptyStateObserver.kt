/*
 * Reacts to each change of an observed list by switching whether the fragment's clean and delete
 * buttons take clicks, working through the owner's view binding.
 */
package app.clean.ui

import androidx.lifecycle.Observer
import app.util.outline.StringBuilderDecoder as ViewTextHelper

// Disables and dims both action buttons while the observed list is empty.
class EmptyStateObserver<T>(private val owner: CleanDocumentFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked, so a non-List value makes onChanged throw ClassCastException;
        // only emptiness is read, never the elements.
        val list = value as List<*>
        if (list.isEmpty()) {
            owner.binding.cleanButton.isClickable = false
            owner.binding.cleanButton.alpha = 0.5f
            owner.binding.deleteButton.isClickable = false
            ViewTextHelper.applyAlpha(byteArrayOf(), 245, owner.binding.deleteButton, 0.5f)
        } else {
            // A non-empty list makes both buttons clickable again and hands 1.0f to the helper for
            // each.
            owner.binding.cleanButton.isClickable = true
            ViewTextHelper.applyAlpha(byteArrayOf(), 243, owner.binding.cleanButton, 1.0f)
            owner.binding.deleteButton.isClickable = true
            ViewTextHelper.applyAlpha(byteArrayOf(), 48, owner.binding.deleteButton, 1.0f)
        }
    }
}
