/*
 * Bridges a Callback2 to a suspended coroutine: accept casts its value to Boolean?, logs it, and
 * resumes the waiting continuation with it.
 */
package envelope.callback

import app.net.util.LogUtils
import app.adapt.model.Callback2
import app.strings.codec.bytes.decoder.ByteStringDecoder
import core.crypto.XorCipher
import kotlin.coroutines.Continuation

class ContinuationBoolean<T>(val continuation: Continuation<Boolean?>) : Callback2<T> {
    override fun accept(t: T) {
        val value = t as Boolean?
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 87), XorCipher.decode(byteArrayOf(), 254) + value)
        // A continuation may be resumed only once, so each instance must receive at most one
        // accept call.
        continuation.resumeWith(Result.success(value))
    }
}
