package app.cache.debug.device

import app.cache.debug.flags.DebugSettings

/** Whether this is a debug device (the debug marker of [DebugSettings]). */
object DeviceState {
    @JvmStatic
    fun isEnabled(): Boolean = DebugSettings.isDebugEnabled()
}
