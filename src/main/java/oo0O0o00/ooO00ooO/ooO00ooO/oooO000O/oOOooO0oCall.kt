// The await of oOOooO0o.kt in the call form that takes the Single as its argument.
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await

suspend fun <T : Any> oOOooO0o(source: SingleSource<T>): T = source.await()
