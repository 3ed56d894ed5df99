/*
 * Orders file entries by their time field, larger values first, because o2 is compared against o1.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import java.util.Comparator

class DescendingSizeComparator <T>: Comparator<FileEntry> {
    override fun compare(
        o1: FileEntry,
        o2: FileEntry
    ): Int {
        return compareValues(o2.time, o1.time)
    }
}
