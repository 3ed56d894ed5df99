/*
 * Tapping a media row sets its checkbox drawable from the shared checked ref, toggles the
 * FileEntry in the SelectionManager singleton, then asks the adapter to rebind that row.
 */
package app.cleanup.adapter3

import android.view.View
import app.adapt.model.FileEntry
import app.selection.SelectionManager
import kotlin.jvm.internal.Ref
import app.cleanup.res.R
import app.cleanup.media.databinding.MediaChildBinding as MediaItemBinding

class RecoveryToggleListener(private val myHolder: CleanupMediaAdapter.MediaViewHolder, private val checked: Ref.BooleanRef, private val file: FileEntry) : View.OnClickListener {
    override fun onClick(v: View) {
        // When checked is true the normal drawable is set, otherwise the selected one; this
        // listener never writes checked.
        if (checked.element) {
            (myHolder.binding as MediaItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            (myHolder.binding as MediaItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        SelectionManager.getInstance().toggle(file)
        myHolder.parentAdapter.adapter.notifyItemChanged(myHolder.layoutPosition)
    }
}
