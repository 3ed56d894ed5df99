// The Wi-Fi menu sets its list's rows with setItems.
package app.ui.dialog.password

import com.drakeet.multitype.MultiTypeAdapter

fun MultiTypeAdapter.setItems(rows: List<Any>) {
    items = rows
}
