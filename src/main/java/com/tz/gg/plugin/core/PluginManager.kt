package com.tz.gg.plugin.core

/** The proxy plugin the app has loaded, if any (none is loaded without the proxy SDK). */
object PluginManager {
    /** A loaded plugin: its version and where it came from. */
    class Plugin(val version: String, private val url: String) {
        fun url(): String = url
    }

    @Volatile
    private var current: Plugin? = null

    fun currentPlugin(): Plugin? = current

    fun isLoaded(): Boolean = current != null
}
