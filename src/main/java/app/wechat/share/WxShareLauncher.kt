/*
 * Starts a login through WXManager for a FragmentActivity and publishes the authorization result.
 * launch builds a manager and attaches a listener that logs the result, stores the WxUserAuth in
 * resultSubject and dispatches an event. It then requests data from LoginRepository on the IO
 * scheduler, with results delivered on the main scheduler. The response and any error go to
 * consumers that receive the same manager, silent flag and listener. getInstance returns one
 * shared instance, created lazily.
 */
package app.wechat.share

import androidx.fragment.app.FragmentActivity
import app.cache.debug.EventDispatcher
import app.cleanup.feature.wechat.log.JmLogger
import app.common.lib.base.login.repo.LoginRepository
import app.text.builder.core.StringBuilderDecoder
import app.text.codec.bytes.core.ByteStringDecoder
import app.wx.share.callback.ErrorConsumer
import app.wx.share.callback.JsonResultConsumer
import app.wechat.oauth.model.WxUserAuth
import com.mc.cpyr.wxsdk.WXManager
import core.state.ItemStateHolder
import core.strings.StringDecoder
import lib.base.net.rx.transform.SchedulerHelper

class WxShareLauncher {

    /**
     * The lazy holder creates the instance on the first getInstance call. The init block runs a
     * decode when the companion is initialized.
     */
    companion object Holder {
        private val instanceLazy = lazy { WxShareLauncher() }

        init {
            StringDecoder.decode(byteArrayOf(), 88)
        }

        fun getInstance(): WxShareLauncher {
            return instanceLazy.value
        }
    }

    /**
     * Holds the latest WxUserAuth. It is updated only when requestCode is 200 and data is
     * non-null.
     */
    val resultSubject = ItemStateHolder<WxUserAuth>()

    /**
     * @param activity 当前上下文对象
     */
    fun launch(activity: FragmentActivity, silentMode: Boolean) {
        val wxMan = WXManager(activity, activity)
        // 1. 回调监听
        val wxLoginCallback = object : WXManager.OnLoginListener {
            override
            fun onLoginResult(requestCode: Int, data: WxUserAuth?) {

                // 登录结果回调
                JmLogger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 55),
                    ByteStringDecoder.decode(byteArrayOf(), 26) + requestCode
                )

                // A 200 with null data does nothing. Every other code dispatches a different event
                // and leaves resultSubject unchanged.
                if (requestCode == 200) {
                    data?.let { oAuthData ->
                        val tokens: String = oAuthData.token ?: ""
                        val openId: String = oAuthData.openId ?: ""

                        val tag = StringDecoder.decode(byteArrayOf(), 242)
                        val builder = StringBuilder()
                        StringBuilderDecoder.appendDecoded(byteArrayOf(), 154, builder, tokens)
                        JmLogger.log(
                            tag,
                            builder.append(StringDecoder.decode(byteArrayOf(), 20)).append(openId).toString()
                        )
                        resultSubject.update(oAuthData)
                        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 77))
                    }
                } else {
                    EventDispatcher.dispatch(ByteStringDecoder.decode(byteArrayOf(), 6))
                }
            }
        }
        // The same listener is also passed to both consumers below, so the success path and the
        // error path can both report through it.
        wxMan.loginListener = wxLoginCallback

        // 发起登录请求
        LoginRepository.service()
            .withId(ByteStringDecoder.decode(byteArrayOf(), 105))
            .withKey(wxMan.config.key)
            .compose(SchedulerHelper.ioToMain())
            .subscribe(JsonResultConsumer(wxMan, silentMode, wxLoginCallback), ErrorConsumer(wxMan, silentMode, wxLoginCallback));
    }

}
