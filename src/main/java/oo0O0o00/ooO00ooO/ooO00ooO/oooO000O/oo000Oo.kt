// kotlinx.coroutines.rx3's awaitSingleOrNull under its obfuscated name: the Maybe's value, or null
// when it completes empty.
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import io.reactivex.rxjava3.core.MaybeSource
import kotlinx.coroutines.rx3.awaitSingleOrNull

suspend fun <T> MaybeSource<T & Any>.oo000Oo(): T? = awaitSingleOrNull()
