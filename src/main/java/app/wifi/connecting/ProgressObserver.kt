/*
 * Shows a Float on the progress bar with the fraction dropped, so 42.9 becomes 42.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer

class ProgressObserver<T>(private val viewModel: WifiConnectingDialog) : Observer<T> {
    override fun onChanged(it: T) {
        viewModel.binding.progressBar.progress = (it as Float).toInt()
    }
}
