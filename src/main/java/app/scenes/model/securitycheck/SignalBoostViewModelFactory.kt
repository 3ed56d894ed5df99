/*
 * Creates a SecurityCheckViewModel backed by a new SecurityCheckRepository on each create call.
 */
package app.scenes.model.securitycheck

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ooOOoO0.oOooooO.oo00OO0o.repository.SecurityCheckRepository

class SignalBoostViewModelFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Throws IllegalArgumentException unless the requested class is SecurityCheckViewModel or
        // one of its supertypes.
        if (!modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            throw IllegalArgumentException(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 253))
        }
        return SecurityCheckViewModel(SecurityCheckRepository()) as T
    }
}
