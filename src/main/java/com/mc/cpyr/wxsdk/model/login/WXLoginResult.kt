package com.mc.cpyr.wxsdk.model.login

/** The outcome of a WeChat sign-in through the social SDK: the account's fields as the SDK names them (empty on failure). */
class WXLoginResult(val code: Int, val data: Map<String, String>) {
    val isSuccess: Boolean get() = code == 200 && data.isNotEmpty()
}
