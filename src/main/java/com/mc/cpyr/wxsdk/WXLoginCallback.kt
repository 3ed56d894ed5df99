package com.mc.cpyr.wxsdk

import app.base.holder.ComponentHolder
import app.common.lib.base.login.repo.LoginRepository
import app.wechat.oauth.model.WxUserAuth
import com.mc.cpyr.wxsdk.model.login.WXLoginResult
import com.mc.cpyr.wxsdk.registry.WXManagerRegistry
import com.vimedia.social.SocialManager

/**
 * The social SDK's answer to [WXManager.login]: on success the account becomes the stored WeChat
 * OAuth ([LoginRepository]); either way the manager's login listener hears the code and the account.
 */
class WXLoginCallback(private val manager: WXManager) : SocialManager.LoginListener {

    init {
        val registry = WXManagerRegistry.instance
        synchronized(registry) { registry.managers.add(manager) }
    }

    override fun onLoginFinish(code: Int, data: Map<String, String>) {
        val result = WXLoginResult(code, data)
        val auth = if (result.isSuccess) {
            val gson = ComponentHolder.baseAppComponent.gson
            gson.fromJson(gson.toJsonTree(result.data), WxUserAuth::class.java).also { LoginRepository.save(it) }
        } else null
        val registry = WXManagerRegistry.instance
        synchronized(registry) { registry.managers.remove(manager) }
        manager.loginListener?.onLoginResult(code, auth)
    }
}
