// kotlinx.coroutines.rx3's await under its obfuscated name: suspends until the Single gives its
// value or the Completable completes.
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import kotlinx.coroutines.rx3.await

suspend fun <T : Any> SingleSource<T>.oOOooO0o(): T = await()

suspend fun CompletableSource.oOOooO0o(): Unit = await()
