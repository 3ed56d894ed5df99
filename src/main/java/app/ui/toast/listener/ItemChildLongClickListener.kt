/*
 * Callback for a long press on a child view of the item at a position; returns a Boolean.
 */
package app.ui.toast.listener

import android.view.View
import app.landing.networkcheck.header.NetworkCheckViewModel

interface ItemChildLongClickListener {
    fun onItemChildLongClick(adapter: NetworkCheckViewModel, view: View, position: Int): Boolean
}
