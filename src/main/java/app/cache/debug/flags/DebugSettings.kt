package app.cache.debug.flags

import app.cache.debug.DebugFlagStore

/** Whether this device is a debug one: the debug marker file (or its override) of [DebugFlagStore]. */
object DebugSettings {
    @JvmStatic
    fun isDebugEnabled(): Boolean = DebugFlagStore.isMarkerPresent()
}
