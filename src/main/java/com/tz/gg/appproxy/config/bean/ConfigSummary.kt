package com.tz.gg.appproxy.config.bean

import com.tz.gg.appproxy.config.SdkConfigHolder

/** A one-line summary of the current SDK config: how many entries each part has. */
class ConfigSummary {
    override fun toString(): String {
        val config = SdkConfigHolder.current() ?: return "-"
        return "cmn=" + (config.cmnConfig()?.cmnParams()?.size ?: 0) +
            ",pc=" + (config.pcConfig()?.items()?.size ?: 0) +
            ",list=" + (config.configList()?.size ?: 0)
    }
}
