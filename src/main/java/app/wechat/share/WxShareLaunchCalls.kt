package app.wechat.share

import app.base.holder.ComponentHolder
import app.cache.debug.EventDispatcher
import app.wechat.oauth.model.WxUserAuth
import com.mc.cpyr.wxsdk.WXManager
import framework.core.common.base.utils.manifest.ManifestReader
import o00OOO0O.o0oooOo0.ooOOoO0_2

// What WxShareLauncher reads from the manager and the account: the WeChat app key (the manifest
// meta-data that WxRegisterReceiver registers) and the OAuth access token.

class WxConfig(val key: String)

val WXManager.config: WxConfig
    get() = WxConfig(ManifestReader.readMetaData(ComponentHolder.baseAppComponent.context(), ooOOoO0_2.oOOooo00(byteArrayOf(), 197), ""))

val WxUserAuth.token: String? get() = accessToken

internal fun EventDispatcher.dispatch(event: String) = dispatchEvent(event, emptyMap())
