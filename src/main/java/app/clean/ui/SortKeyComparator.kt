/*
 * Compares two FileEntry values by size through AnnotationArrays.compareValues; arguments of any
 * other type fail the cast.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import shared.util.compare.helpers.AnnotationArrays

class SortKeyComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val a2 = a as FileEntry
        val b2 = b as FileEntry
        return AnnotationArrays.compareValues(a2.size, b2.size)
    }
}
