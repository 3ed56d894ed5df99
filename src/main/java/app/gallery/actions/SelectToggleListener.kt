/*
 * Toggles one record in JobManager's shared selection: the current value is copied, the record is
 * added if absent or removed if present (matched by equals), and the new list is written back.
 */
package app.gallery.actions

import android.view.View
import app.cleanup.adapter.RecycledItemAdapter
import app.link.model.parcel.PlaybackRecord
import app.gallery.task.JobManager

/**
 * 勾选点击：切换条目在已选列表中的状态
 */
class SelectToggleListener : RecycledItemAdapter.ItemClickListener<PlaybackRecord> {

    override fun onItemClick(view: View, position: Int, playbackRecord: PlaybackRecord) {
        val item: PlaybackRecord = playbackRecord

        val manager = JobManager.getInstance()
        val list = ArrayList<PlaybackRecord>()
        val current = manager.selectedList.value
        if (current != null) {
            list.addAll(current)
        }
        if (!list.contains(item)) {
            list.add(item)
        } else {
            list.remove(item)
        }
        // Writing a new list back lets observers of selectedList, such as RecycledFragment's, see
        // the change.
        manager.selectedList.value = list
    }
}
