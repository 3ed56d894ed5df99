package com.tz.gg.appproxy.config

/**
 * Checks the PC entries of the current SDK config. Their states come with the config from the SDK
 * (not present here), so there is nothing to refresh: the check only reads the config.
 */
object PcStateChecker {
    fun check(): Int = SdkConfigHolder.current()?.pcConfig()?.items()?.size ?: 0
}
