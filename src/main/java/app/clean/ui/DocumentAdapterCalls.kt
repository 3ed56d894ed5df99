// The document list sets its rows with setItems.
package app.clean.ui

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.setItems(rows: List<Any>) {
    items = rows
}
