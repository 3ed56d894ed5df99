package app.wx.share.callback

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/** The login request failed: the listener hears a failure and no account. */
class ErrorConsumer(
    private val manager: WXManager,
    private val silentMode: Boolean,
    private val listener: WXManager.OnLoginListener,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        listener.onLoginResult(-1, null)
    }
}
