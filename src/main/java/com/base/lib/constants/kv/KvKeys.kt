package com.base.lib.constants.kv

/** Keys of the values the proxy module keeps in [com.base.lib.utils.kv.core.KvStore]. */
object KvKeys {
    /** The PC threshold last taken from the SDK config. */
    fun pcThreshold(): String = "pc_threshold"

    /** The plugin threshold last taken from the SDK config. */
    fun pluginThreshold(): String = "plugin_threshold"
}
