/*
 * Suspends for 700 milliseconds, then always returns true.
 */
package clean.tx.actions

import kotlinx.coroutines.delay

suspend fun delayLambda(): Boolean {
    delay(700)
    return true
}
