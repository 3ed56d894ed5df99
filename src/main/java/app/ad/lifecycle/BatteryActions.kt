package app.ad.lifecycle

import android.content.Intent
import android.os.BatteryManager
import app.browser.callback.CallbackRegistry
import app.util.strings.XorStringDecoder
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

// The battery broadcasts and extras that BatteryMonitor's receivers read; decode hands its bytes back as they are (hidden strings).

fun XorStringDecoder.chargeStateAction(): String = Intent.ACTION_BATTERY_CHANGED

fun XorStringDecoder.levelExtra(): String = BatteryManager.EXTRA_LEVEL

fun XorStringDecoder.powerConnectedAction(): String = Intent.ACTION_POWER_CONNECTED

fun XorStringDecoder.powerDisconnectedAction(): String = Intent.ACTION_POWER_DISCONNECTED

fun XorStringDecoder.decode(bytes: ByteArray, key: Int): ByteArray = bytes

/** Hands every registered callback to [accept]. */
fun <CB : Any> CallbackRegistry<CB>.dispatch(accept: ooOOoO0_2<CB>) = forEachCallback(accept)
