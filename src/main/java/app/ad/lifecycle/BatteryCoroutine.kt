package app.ad.lifecycle

import kotlinx.coroutines.CoroutineScope

// Hands the battery listener to its holder
val batteryCoroutine: suspend CoroutineScope.() -> Unit = {
    BatteryMonitor.listenerHolder.dispatch(BatteryMonitor.levelDispatch)
}
