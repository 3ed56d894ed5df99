package app.wx.share.callback

import app.base.holder.ComponentHolder
import app.wechat.oauth.model.WxUserAuth
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * The login request's answer: a stored account signs in at once; without one, a silent launch
 * answers not signed in and a visible one starts the WeChat sign-in ([WXManager.login]).
 */
class JsonResultConsumer(
    private val manager: WXManager,
    private val silentMode: Boolean,
    private val listener: WXManager.OnLoginListener,
) : Consumer<String> {

    override fun accept(json: String) {
        val auth = json.takeIf { it.isNotEmpty() }
            ?.let { ComponentHolder.baseAppComponent.gson.fromJson(it, WxUserAuth::class.java) }
        when {
            auth != null -> listener.onLoginResult(200, auth)
            silentMode -> listener.onLoginResult(-1, null)
            else -> manager.login()
        }
    }
}
