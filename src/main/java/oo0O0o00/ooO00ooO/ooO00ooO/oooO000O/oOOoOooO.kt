// kotlinx.coroutines' runBlocking under its obfuscated name: runs the block in the given context and
// waits for its result.
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

fun <T> oOOoOooO(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
