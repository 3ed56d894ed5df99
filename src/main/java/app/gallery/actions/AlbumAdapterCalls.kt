// The gallery's album list sets the album dialog's rows with setItems.
package app.gallery.actions

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.setItems(rows: List<Any>) {
    items = rows
}
