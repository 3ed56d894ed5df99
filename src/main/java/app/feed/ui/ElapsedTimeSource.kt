/*
 * Emits one Long: the milliseconds between two back-to-back clock reads, usually 0. It logs that
 * value, then sends it and completes if the emitter is still live.
 */
package app.feed.ui

import common.cipher.XorCipher

object ElapsedTimeSource : oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.O000OO0O_2<Long> {
    override fun ooO00ooO(emitter: oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oOOooO0o_2<Long>) {
        val start = System.currentTimeMillis()
        val delta = System.currentTimeMillis() - start
        Defaults.logger.log(XorCipher.decodeString(byteArrayOf(), 7) + delta)
        // A disposed emitter gets neither the value nor completion; the log line above is written
        // either way.
        if (!emitter.isDisposed) {
            emitter.onNext(delta)
            emitter.onComplete()
        }
    }
}
