/*
 * Callback fired when the item at a position is swiped; returns nothing.
 */
package app.ui.toast.listener

import android.view.View
import app.landing.networkcheck.header.NetworkCheckViewModel

interface ItemSwipeListener {
    fun onItemSwiped(viewModel: NetworkCheckViewModel, view: View, position: Int)
}
