/*
 * Renders each posted SyncState onto the clean fragment's bound views. The end size fills the
 * count label, and the start size fills the title and decides whether the action button is
 * enabled. CacheEntryStore splits each size into a value and a unit.
 */
package clean.tx.actions

import androidx.lifecycle.Observer
import app.base.common.util.file.size.CacheEntryStore
import app.model.SyncState
import app.text.codec.string.core.StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class CleanStateObserver<T>(private val cleanWarpNode: TxCleanFragment) : Observer<T> {
    override fun onChanged(cleanResult: T) {
        // Only SyncState values may be observed; any other type throws ClassCastException here.
        val clean_res = cleanResult as SyncState
        cleanWarpNode.cleanContainer.binding.apply {
            // The end size follows a slash, so the label reads as a total.
            countText.text = "/${CacheEntryStore.sizeValue(clean_res.end)}${CacheEntryStore.sizeUnit(clean_res.end)}"
            titleText.text = buildString {
                append(StringDecoder.decode(byteArrayOf(), 107))
                append(CacheEntryStore.sizeValue(clean_res.start))
                append(CacheEntryStore.sizeUnit(clean_res.start))
            }
            // Nothing to clean: dim the action button and disable it
            if (clean_res.start == 0L) {
                actionButton.text = StringDecoder.decode(byteArrayOf(), 76)
                actionButton.alpha = 0.5f
                actionButton.isClickable = false
            } else {
                actionButton.text = buildString {
                    append(ooOOoO0_2.oOOooo00(byteArrayOf(), 11))
                    append(CacheEntryStore.sizeValue(clean_res.start))
                    append(CacheEntryStore.sizeUnit(clean_res.start))
                    append(')')
                }
                // Restores the opacity and clickability a previous zero-size update may have
                // removed.
                actionButton.alpha = 1.0f
                actionButton.isClickable = true
            }
        }
    }
}
