/*
 * Emits the current ClockProvider time as a Long to a subscribed emitter, skipping the emission
 * when the emitter is already disposed.
 */
package app.lock.screen

import app.platform.time.sync.clock.ClockProvider
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo0oo_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.ooOOoO0.ooO00ooO.ooO00ooO_2

object LongEmitterSource : oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.o0OOooO0_2<Long> {
    override fun ooO00ooO(emitter: oo0oo_2<Long>) {
        // Any other emitter type makes this cast throw ClassCastException.
        val createEmitter = emitter as ooO00ooO_2<Long>
        if(!createEmitter.isDisposed) {
            createEmitter.ooO00ooO(ClockProvider.getInstance().currentTime())
        }
    }
}
