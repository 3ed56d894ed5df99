package app.clean.ui

import app.adapt.model.FileEntry
import java.util.Comparator

// Orders entries by dateAdded, largest value first.
class ReverseOrderComparator<T> : Comparator<T> {
  override fun compare(first: T, second: T): Int {
   return compareValues(
    (second as FileEntry).dateAdded, (first as FileEntry).dateAdded)
  }
}
