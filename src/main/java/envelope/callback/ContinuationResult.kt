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

class ContinuationResult<T>(val continuation: Continuation<Boolean?>) : Callback2<T> {
    override fun accept(t: T) {
        // A non-null argument that is not a Boolean throws ClassCastException here, so the
        // continuation is never resumed.
        val result = t as Boolean?
        LogUtils.logInfo(ByteStringDecoder.decode(byteArrayOf(), 172), XorCipher.decode(byteArrayOf(), 150) + result)
        continuation.resumeWith(Result.success(result))
    }
}
