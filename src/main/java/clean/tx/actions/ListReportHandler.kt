package clean.tx.actions

import app.adapt.model.FileEntry
import app.junk.scan.SyncManager

class ListReportHandler : SyncManager.Callback2 {
    override fun onResult(
        callback: Long, data: MutableList<FileEntry>
    ) {
        // The result is not used here.
    }
}
