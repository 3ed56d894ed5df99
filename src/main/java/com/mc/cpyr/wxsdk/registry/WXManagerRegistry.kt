package com.mc.cpyr.wxsdk.registry

import com.mc.cpyr.wxsdk.WXManager

/** The WeChat managers with a sign-in in flight; a manager leaves it when its result came or its owner is destroyed. */
class WXManagerRegistry private constructor() {

    val managers: MutableList<WXManager> = mutableListOf()

    companion object {
        val instance: WXManagerRegistry by lazy { WXManagerRegistry() }
    }
}
