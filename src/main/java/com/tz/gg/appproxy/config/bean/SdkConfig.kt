package com.tz.gg.appproxy.config.bean

/**
 * The proxy SDK's remote config as the app reads it: the common part ([cmnConfig]), the update
 * intervals, the host, the PC states, the config list and the remote (plugin) info.
 */
class SdkConfig(
    private val cmn: CmnConfig? = null,
    private val intervals: IntervalConfig? = null,
    private val host: HostConfig? = null,
    private val pc: PcConfig? = null,
    private val configs: List<Any>? = null,
    private val remote: RemoteInfo? = null,
) {
    fun cmnConfig(): CmnConfig? = cmn
    fun intervalConfig(): IntervalConfig? = intervals
    fun hostConfig(): HostConfig? = host
    fun pcConfig(): PcConfig? = pc
    fun configList(): List<Any>? = configs
    fun remoteInfo(): RemoteInfo? = remote

    /** A config is valid once it has its common part. */
    fun isValid(): Boolean = cmn != null
}

class CmnConfig(
    private val params: List<Any>? = null,
    private val plugins: List<Any>? = null,
    private val plugins_count: Int = 0,
    private val plugin_url: String? = null,
    private val site_update_time: Long = -1L,
    private val session_update_time: Long = -1L,
    private val config_update_time: Long = -1L,
    val pcThreshold: Int? = null,
    private val plugin_threshold: Int? = null,
    private val ipv6_host: String? = null,
    private val ipv6_timeout: Long? = null,
    private val pc_read_timeout: Long? = null,
    private val pc_connect_timeout: Long? = null,
    private val escapes: List<Any>? = null,
    private val config_version: Int? = null,
) {
    fun cmnParams(): List<Any>? = params
    fun pluginParams(): List<Any>? = plugins
    fun pluginCount(): Int = plugins_count
    fun pluginUrl(): String? = plugin_url
    fun siteUpdateTime(): Long = site_update_time
    fun sessionUpdateTime(): Long = session_update_time
    fun configUpdateTime(): Long = config_update_time
    fun pluginThreshold(): Int? = plugin_threshold
    fun ipv6Host(): String? = ipv6_host
    fun ipv6Timeout(): Long? = ipv6_timeout
    fun pcReadTimeout(): Long? = pc_read_timeout
    fun pcConnectTimeout(): Long? = pc_connect_timeout
    fun escapeList(): List<Any>? = escapes
    fun configVersion(): Int? = config_version
}

/** An update interval: its [type]. */
class Interval(val type: Int)

class IntervalConfig(
    private val cmn: Interval? = null,
    private val plugin: Interval? = null,
    private val pc: Interval? = null,
    private val site: Interval? = null,
) {
    fun cmnInterval(): Interval? = cmn
    fun pluginInterval(): Interval? = plugin
    fun pcInterval(): Interval? = pc
    fun siteInterval(): Interval? = site
}

class HostConfig(private val host: String?) {
    fun host(): String? = host
}

class PcConfig(private val enabled: Boolean = false, private val items: List<PcItem>? = null) {
    fun isEnabled(): Boolean = enabled
    fun items(): List<PcItem>? = items
}

/** A PC entry: its id and state. */
class PcItem(private val id: String, private val state: String) {
    fun id(): String = id
    fun state(): String = state
}

/** The remote (plugin) info: region and version. */
class RemoteInfo(private val region: String?, private val version: Int?) {
    fun region(): String? = region
    fun version(): Int? = version
}
