/*
 * Puts each new entry list into the dialog's state holder and redraws it.
 */
package app.wifi.connecting

import app.guide.config.ConfigEntry
import androidx.lifecycle.Observer

class ListObserver<T>(private val viewModel: WifiConnectingDialog) : Observer<T> {

    override fun onChanged(it: T) {
        it as List<ConfigEntry>
        // Attaches the adapter only on the first list, and later lists reuse it.
        if (viewModel.binding.recyclerView.adapter == null) {
            viewModel.binding.recyclerView.adapter = viewModel.getStateHolder()
        }
        viewModel.getStateHolder().submitList(it)
        viewModel.getStateHolder().notifyDataSetChanged()
    }
}
