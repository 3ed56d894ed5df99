/*
 * Builds ConnectingViewModel with a new WifiRepository for the ViewModel provider and rejects any
 * other requested class with IllegalArgumentException.
 */
package app.wifi.connecting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.data.WifiRepository
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ConnectingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of ConnectingViewModel, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(ConnectingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ConnectingViewModel(WifiRepository()) as T
        }
        throw IllegalArgumentException(ooOOoO0_2.oOOooo00(byteArrayOf(), 69))
    }
}
