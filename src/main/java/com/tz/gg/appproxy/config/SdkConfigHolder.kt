package com.tz.gg.appproxy.config

import com.tz.gg.appproxy.config.bean.SdkConfig

/** Holds the proxy SDK's config the app has now; [EMPTY] stands for "none loaded". */
object SdkConfigHolder {
    @JvmField
    val EMPTY = SdkConfig()

    @Volatile
    private var config: SdkConfig = EMPTY

    fun current(): SdkConfig? = config
}
