// kotlinx.coroutines.Dispatchers under its obfuscated name: oOooooO is the IO dispatcher,
// ooO00ooO_4 the main-thread one.
package O0O0O0O.ooO00ooO

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object o0ooO0OO {
    @JvmStatic
    val oOooooO: CoroutineDispatcher
        get() = Dispatchers.IO

    @JvmStatic
    val ooO00ooO_4: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
