/*
 * Orders file entries by fileSize, passing the two sizes to ooO00ooO.o0O000O.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO

internal class ItemComparator2<T : FileEntry> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return ooO00ooO.o0O000O(o1.fileSize, o2.fileSize)
    }
}
