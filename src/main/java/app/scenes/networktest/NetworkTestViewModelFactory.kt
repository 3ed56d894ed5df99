/*
 * Creates NetworkTestViewModel instances for callers of ooO00ooO.
 */
package app.scenes.networktest

import o00OOO0O.oo0O0o00.o0oOOooO
import androidx.lifecycle.ViewModel
import runtime.strings.XorCipher

class NetworkTestViewModelFactory: o0oOOooO.oOOo0OO0 {

    override fun <T : ViewModel> ooO00ooO(modelClass: Class<T>): T {
        // This accepts NetworkTestViewModel or any supertype, such as ViewModel. Any other class
        // throws, and the result is an unchecked cast to T.
        if (!modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            throw IllegalArgumentException(XorCipher.decode(byteArrayOf(), 170))
        }
        return NetworkTestViewModel() as T
    }
}
