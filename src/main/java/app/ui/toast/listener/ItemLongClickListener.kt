/*
 * Callback for a long press on the item at a position; returns a Boolean.
 */
package app.ui.toast.listener

import android.view.View
import app.landing.networkcheck.header.NetworkCheckViewModel

interface ItemLongClickListener {
    fun onItemLongClick(adapter: NetworkCheckViewModel, view: View, position: Int): Boolean
}
