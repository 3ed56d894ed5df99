/*
 * Removes one item from the gallery panel as a suspending action, redraws both adapters and
 * rewrites the selection summary with the total size of the selected items. All the work runs
 * inside a single main-thread block, so the list changes and view updates happen together. The
 * summary is a decoded prefix followed by the formatted size, coloured with a parsed colour.
 */
package app.gallery.actions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.base.lib.utils.file.size.SizeFormatter as FileSizeFormatter
import app.cache.debug.EventDispatcher
import app.common.strings.StringDecoder
import app.common.text.StringBuilderDecoder
import app.gallery.databinding.GalleryPanelBinding
import app.gallery.model.GalleryItem
import app.ui.text.GalleryPanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveItemCoroutine(
        private val panel: GalleryPanel,
        private val item: GalleryItem
    ) : suspend () -> Unit {
        override suspend fun invoke() {
            // Lists and the summary text are updated on the main thread.
            withContext(Dispatchers.Main) {
                // The remove call drops only the first matching element, and if the item is absent
                // the list is unchanged but the adapters still refresh.
                panel.items.remove(item)
                GalleryPanel.refreshLists(panel)
                GalleryPanel.getGridAdapter(panel).setItems(panel.items)
                GalleryPanel.getListAdapter(panel).setItems(panel.items)
                GalleryPanel.getListAdapter(panel).notifyDataSetChanged()
                GalleryPanel.getGridAdapter(panel).notifyDataSetChanged()
                EventDispatcher.trackEvent(StringDecoder.decode(ByteArray(0), 3))
                panel.selectedItems.add(item)
                if (panel.selectedItems.isNullOrEmpty()) {
                    (panel.binding as GalleryPanelBinding).selectedText.text =
                        StringDecoder.decode(ByteArray(0), 16)
                } else {
                    // Sizes are summed across every selected item, so sizes of 1,500 and 2,500
                    // give 4,000 before formatting.
                    val totalSize =
                        panel.selectedItems.sumOf { it.size }
                    // The value and the unit come from the same total, so the number and its unit
                    // stay consistent.
                    val format = FileSizeFormatter.formatValue(totalSize)
                    val unit = FileSizeFormatter.formatUnit(totalSize)
                    val richText = SpannableStringBuilder()
                    richText.append(StringDecoder.decode(ByteArray(0), 4))
                    val valueText = StringBuilderDecoder.formatValueText(format, unit)
                    val color = android.graphics.Color.parseColor(
                        StringDecoder.decode(
                            ByteArray(
                                0
                            ), 64
                        )
                    )
                    val valueSpan = SpannableStringBuilder()
                    valueSpan.append(valueText)
                    // The colour span covers the whole value text, and SPAN_EXCLUSIVE_INCLUSIVE
                    // extends it to any text inserted at its end.
                    valueSpan.setSpan(
                        ForegroundColorSpan(color),
                        0,
                        valueSpan.length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    richText.append(valueSpan)
                    (panel.binding as GalleryPanelBinding).selectedText.text = richText
                }
                panel.refreshSelection()
            }
        }
    }
