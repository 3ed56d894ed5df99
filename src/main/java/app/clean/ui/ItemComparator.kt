/*
 * Orders entries by their dateAdded values through ValueOrder, casting both arguments to
 * FileEntry; a null argument fails the !! check.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import shared.util.sorting.order.ValueOrder

class ItemComparator<T> : Comparator<T?> {
    override fun compare(left: T?, right: T?): Int {
        return ValueOrder.compareValues((left as FileEntry?)!!.dateAdded, (right as FileEntry?)!!.dateAdded)
    }
}
