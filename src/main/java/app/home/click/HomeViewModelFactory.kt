/*
 * Creates the scene view model, wired to a menu repository backed by a home data implementation,
 * and rejects any other requested class with an IllegalArgumentException.
 */
package app.home.click

import app.home.data.HomeMenuRepository
import home.data.impl.HomeDataImpl
import o00OOO0O.oo0O0o00.o0oOOooO
import androidx.lifecycle.ViewModel
import support.text.XorCipher

class HomeViewModelFactory : o0oOOooO.oOOo0OO0 {

    override fun <T : ViewModel> ooO00ooO(modelClass: Class<T>): T {
        // The check passes for ScenesInitializer or any supertype of it, and each call builds a
        // new instance.
        if (modelClass.isAssignableFrom(ScenesInitializer::class.java)) {
            return ScenesInitializer(HomeMenuRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(XorCipher.decode(byteArrayOf(), 194))
    }
}
