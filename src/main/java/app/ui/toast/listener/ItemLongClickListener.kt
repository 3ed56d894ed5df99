package app.ui.toast.listener

import android.view.View
import app.network.check.NetworkCheckViewModel

interface ItemLongClickListener {
    fun onItemLongClick(adapter: NetworkCheckViewModel, view: View, position: Int): Boolean
}
