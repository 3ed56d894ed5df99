package app.scenes.networktest

import o00OOO0O.oo0O0o00.o0oOOooO
import o00OOO0O.oo0O0o00.ooO00000
import runtime.strings.XorCipher

class NetworkTestViewModelFactory: o0oOOooO.oOOo0OO0 {

    override fun <T : ooO00000> ooO00ooO(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) {
            throw IllegalArgumentException(XorCipher.decode(byteArrayOf(), 170))
        }
        return NetworkTestViewModel() as T
    }
}
