package app.ui.toast.listener

import android.view.View
import app.network.check.NetworkCheckViewModel

interface ItemChildLongClickListener {
    fun onItemChildLongClick(adapter: NetworkCheckViewModel, view: View, position: Int): Boolean
}
