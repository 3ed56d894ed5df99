// kotlinx.coroutines.GlobalScope under its obfuscated name; oO0o0OOO is the scope itself.
package O0O0O0O.ooO00ooO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

object O00OO00 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val oO0o0OOO: CoroutineScope = GlobalScope
}
