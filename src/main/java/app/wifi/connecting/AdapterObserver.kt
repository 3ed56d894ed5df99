/*
 * On any observed change, makes the dialog's state holder redraw all rows.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer

class AdapterObserver<T>(private val viewModel: WifiConnectingDialog) : Observer<T> {

    override fun onChanged(it: T) {
        viewModel.getStateHolder().notifyDataSetChanged()
    }
}
