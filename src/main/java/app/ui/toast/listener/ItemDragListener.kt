/*
 * Callback fired when the item at a position is dragged; returns nothing.
 */
package app.ui.toast.listener

import android.view.View
import app.landing.networkcheck.header.NetworkCheckViewModel

interface ItemDragListener {
    fun onItemDragged(viewModel: NetworkCheckViewModel, view: View, position: Int)
}
