/*
 * Waits on a Boolean state stream and resumes the suspended caller with whether write-settings
 * access is available. A false Value is rechecked against the system's write-settings permission,
 * so the stream's answer can only be turned from false to true. Only a Value resumes the
 * continuation; Stopped logs at debug level and Failed does nothing.
 */
package app.scenes.networktest.launcher

import android.os.Build
import android.provider.Settings
import app.base.core.arch.common.holder.ComponentHolder
import app.base.core.arch.common.state.ConnectState
import app.util.text.codec.impl.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import androidx.lifecycle.Observer
import java.util.Objects
import kotlin.Result
import kotlin.coroutines.Continuation

class WriteSettingsObserver<T>(
    @JvmField val `this$0`: WriteSettingsRequest,
    @JvmField val `$co`: Continuation<Boolean?>,
) : Observer<ConnectState<Boolean?>> {
    override fun onChanged(t: ConnectState<Boolean?>) {
        if (t is ConnectState.Value) {
            // The !! throws NullPointerException if the state carries a null value, before the
            // continuation is resumed.
            var granted = t.value!!
            if (!granted) {
                // Fall back to whether the system write-settings permission is held.
                Objects.requireNonNull(WifiApFragment.getApViewModel(`this$0`.`this$0`))
                var canWrite: Boolean = true
                // Below API 23 canWrite stays true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    canWrite = Settings.System.canWrite(ComponentHolder.baseAppComponent.getContext())
                }
                granted = canWrite
            }
            `$co`.resumeWith(
                Result.success(
                    granted,
                ),
            )
            return
        }
        if (t is ConnectState.Stopped) {
            WifiApFragment.getApViewModel(`this$0`.`this$0`).logger.debug(ByteStringDecoder.decode(byteArrayOf(), 74))
            return
        }
        if (t is ConnectState.Failed) {
            return
        }
    }
}
