/*
 * A singleton consumer whose accept takes a Throwable and returns without acting on it.
 */
package app.ads.refresh

import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

object ThrowableConsumer : ooOOoO0_2<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored.
    }
}
