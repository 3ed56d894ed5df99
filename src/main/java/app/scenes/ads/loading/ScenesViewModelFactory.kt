/*
 * Builds ScenesViewModel instances for a ViewModelProvider, rejecting any other requested class
 * with IllegalArgumentException.
 */
package app.scenes.ads.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel factory for creating ScenesViewModel instances
 */
class ScenesViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for supertypes: a request for ViewModel itself yields a ScenesViewModel.
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 219))
    }
}
