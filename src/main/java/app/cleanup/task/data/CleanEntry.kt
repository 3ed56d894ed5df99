package app.cleanup.task.data

/** One file a clean task found: [type] is the item it counts under (2 pictures, 3 videos, 4 files). */
data class CleanEntry(val type: Int, val path: String, val size: Long)
