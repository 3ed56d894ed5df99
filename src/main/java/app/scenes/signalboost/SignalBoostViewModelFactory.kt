/*
 * Builds only SignalBoostViewModel, each time with a fresh SecurityModule, and rejects any other
 * requested class.
 */
package app.scenes.signalboost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ooOOoO0.oOooooO.oo00OO0o.repository.SecurityModule

class SignalBoostViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        return if (c.isAssignableFrom(SignalBoostViewModel::class.java)) {
            val wrapper = SecurityModule()
            SignalBoostViewModel(wrapper) as T
        } else {
            // Unsupported classes end in IllegalArgumentException, whose message comes from the
            // byte-array call.
            throw IllegalArgumentException(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 19))
        }
    }
}
