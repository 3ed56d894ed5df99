package app.clean.ui

import app.adapt.model.FileEntry

// Orders entries by size, largest first.
class MediaItemComparator<T> : Comparator<T> {
    override fun compare(file1: T, file2: T): Int {
        return compareValues(
            (file2 as FileEntry).size,
            (file1 as FileEntry).size
        )
    }
}
