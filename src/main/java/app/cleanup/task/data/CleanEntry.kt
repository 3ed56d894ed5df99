package app.cleanup.task.data

/**
 * One file a clean task found: the scan's file entry ([FileEntry.type] is the item it counts under:
 * 2 pictures, 3 videos, 4 files). The clean page's actions hand these entries to RequestCache as files.
 */
typealias CleanEntry = app.adapt.model.FileEntry
