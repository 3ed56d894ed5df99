/*
 * Handles an activity-launch result for the view model: logs the outcome, and posts true to its
 * busy state on success or false on any other result code.
 */
package app.scenes.networktest.launcher

import app.base.core.arch.common.state.ConnectState
import app.util.text.codec.impl.ByteStringDecoder
import support.activity.result.LaunchResult
import support.activity.result.ResultCallback
import support.codec.XorCipher

class PermissionResultCallback(
    @JvmField val `this$0`: WifiApViewModel,
) : ResultCallback<Any?> {
    override fun onResult(o: Any?) {
        val gteResult: LaunchResult? = o as LaunchResult?
        if (gteResult == null) {
            `this$0`.logger.error(ByteStringDecoder.decode(byteArrayOf(), 213))
        } else if (gteResult.code == -1) {
            `this$0`.logger.info(XorCipher.decode(byteArrayOf(), 168))
            val busy = `this$0`.busy
            busy.postValue(ConnectState.Value(true))
        } else {
            `this$0`.logger.error(ByteStringDecoder.decode(byteArrayOf(), 33) + gteResult.code + ")")
            val busy = `this$0`.busy
            busy.postValue(ConnectState.Value(false))
        }

    }
}
