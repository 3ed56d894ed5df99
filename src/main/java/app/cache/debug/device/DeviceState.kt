package app.cache.debug.device

import android.content.pm.ApplicationInfo
import app.base.holder.ComponentHolder

/** Whether the app runs as a debug build on this device (debuggable flag). */
object DeviceState {
    @JvmStatic
    fun isEnabled(): Boolean =
        ComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
