/*
 * Runs a suspending block and prints the stack trace of any Throwable instead of rethrowing it.
 */
package app.network.client

internal suspend fun launchBlock(block: suspend () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
