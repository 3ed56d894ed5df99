package app.wifi.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.data.WifiRepository

/** Makes the Wi-Fi scan view model that the list page, its menu and the home page share per activity. */
class WifiViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WifiScanViewModel::class.java)) {
            return WifiScanViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
