// androidx.lifecycle.ViewModelProvider under its obfuscated name: ooO00ooO(modelClass) is get.
// Its factory types: oOOo0OO0 is Factory (ooO00ooO = create), oOooooO is KeyedFactory
// (oOooooO = create(key, class)), ooOOoO0_2 is OnRequeryFactory (oOOo0OO0 = onRequery).
package o00OOO0O.oo0O0o00

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

open class o0oOOooO : ViewModelProvider {
    constructor(owner: ViewModelStoreOwner) : super(owner)
    constructor(owner: ViewModelStoreOwner, factory: Factory) : super(owner, factory)

    fun <T : ViewModel> ooO00ooO(modelClass: Class<T>): T = get(modelClass)

    interface oOOo0OO0 : Factory {
        fun <T : ViewModel> ooO00ooO(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = ooO00ooO(modelClass)
    }

    open class ooOOoO0_2 : OnRequeryFactory() {
        open fun oOOo0OO0(viewModel: ViewModel) = onRequery(viewModel)
    }

    abstract class oOooooO : ooOOoO0_2(), oOOo0OO0 {
        abstract fun <T : ViewModel> oOooooO(key: String, modelClass: Class<T>): T

        override fun <T : ViewModel> ooO00ooO(modelClass: Class<T>): T =
            throw UnsupportedOperationException("create(String, Class<?>) must be called on implementations of KeyedFactory")
    }
}
