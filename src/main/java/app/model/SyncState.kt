package app.model

/**
 * The selection summary of the Tencent clean page (CleanViewModel.summary): [start] is the size of the
 * selected groups, [end] the size of all groups found, [entries] the selected groups the clean action
 * takes their files from.
 */
class SyncState(
    var start: Long = 0L,
    var end: Long = 0L,
    var entries: ArrayList<ItemGroup>? = ArrayList()
) {
    /** The selected groups under the name the scan's group observer sets them. */
    var dedicated: ArrayList<ItemGroup>?
        get() = entries
        set(value) {
            entries = value
        }
}
