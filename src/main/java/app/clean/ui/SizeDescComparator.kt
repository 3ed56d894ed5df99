package app.clean.ui

import app.adapt.model.FileEntry
import shared.core.util.comparison.AnnotationArrays
import java.util.Comparator

class SizeDescComparator<T> : Comparator<FileEntry?> {
    // Descending order: the second entry is compared against the first.
    override fun compare(entry: FileEntry?, entry2: FileEntry?): Int {
        return AnnotationArrays.compareValues(entry2!!.dateAdded, entry!!.dateAdded)
    }
}
