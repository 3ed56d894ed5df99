/*
 * Holds one menu row's display data: type, title, subtitle, icon, a weight, an optional label
 * pair, badge entries and a position that starts at -1.
 */
package app.adapt.model

import android.graphics.drawable.Drawable

data class MenuRow(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var weight: Long = 0,
    var label: LabelPair? = null,
    var badges: List<FileEntry>? = null,
    var position: Int = -1
) {
    // Leaves out icon, label and position, and shows only the number of badges.
    override fun toString(): String {
        // When badges is null, badges?.size is null and is appended as the text null.
        return o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 65) + type +
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 178) + title +
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 99) + subtitle +
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 149) + weight +
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 194) + badges?.size
    }
}
