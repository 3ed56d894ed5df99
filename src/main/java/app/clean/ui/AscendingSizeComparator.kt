/*
 * Orders file entries by size, smallest first, using Kotlin's null-aware compareValues.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import java.util.Comparator

class AscendingSizeComparator <T>: Comparator<FileEntry> {
    override fun compare(
        o1: FileEntry,
        o2: FileEntry
    ): Int {
        // Example: sizes 10 and 20 give a negative result, so the 10 entry sorts first.
        return compareValues(o1.size, o2.size)
    }
}
