/*
 * Builds NetworkCheckViewModel with a new RepositoryHolder for ViewModelProvider; any other
 * requested class throws IllegalArgumentException.
 */
package app.landing.networkcheck.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ooOOoO0.oOooooO.oo00OO0o.repository.RepositoryHolder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class NetworkCheckViewModelFactory: ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when{
            modelClass.isAssignableFrom(NetworkCheckViewModel::class.java)->{
                // The unchecked cast holds because this branch only runs when T can receive this
                // type.
                return NetworkCheckViewModel(RepositoryHolder()) as T
            }
            else->throw IllegalArgumentException(ooOOoO0_2.oOOooo00(byteArrayOf(),255))
        }
    }

}
