/*
 * Suspends the calling coroutine for 700 milliseconds without blocking, then returns true.
 */
package clean.tx.actions

import kotlinx.coroutines.delay

suspend fun cleanDelay(): Boolean {
    delay(700)
    return true
}
