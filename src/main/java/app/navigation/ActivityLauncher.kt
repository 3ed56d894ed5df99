/*
 * Launches a screen and records a navigation event. Callers set the public fields directly or
 * through the chaining setters, then call start(), which reads them at that moment. start() builds
 * an Intent aimed at DefaultConfig and writes the fragment and settings into the shared
 * RouteManager under ExtraKeys keys. It then passes the intent to ProviderFacade along one of two
 * paths chosen by name, and finally dispatches an event through EventDispatcher.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.util.data.route.store.RouteManager
import app.integration.bridge.ProviderFacade
import app.browser.common.ui.intent.IntentKeyTracker
import app.cache.debug.EventDispatcher
import app.platform.PlatformChecks
import app.text.bytes.decode.impl.ByteStringDecoder
import app.base.DefaultConfig
import shared.cipher.StringDecoder
import support.util.collection.maps.CursorUtil

class ActivityLauncher(
@JvmField val context: Context,
@JvmField val fragment: Fragment
) {
@JvmField var name = ""
@JvmField var extras: Bundle? = null
@JvmField var animated = false
@JvmField var showTitle = false
@JvmField var enabled = 0
@JvmField var visible = true
@JvmField var count = 0
@JvmField var mode = 0
/**
 * Sent unchanged under keyPageSize unless the caller reassigns it.
 */
@JvmField var pageSize = 17
@JvmField var offset = 0
@JvmField var pageIndex = 0


/**
 * The name is written under prefKey, and start() also uses it to choose its branch.
 */
fun setName(value: String): ActivityLauncher {
name = value
return this
}

fun start() {
val intent = Intent(context, DefaultConfig::class.java)

// Reuses the shared manager, or creates and stores one on first use, so later launches write to
// the same instance.
val manager = RouteManager.instance ?: RouteManager(null).also { RouteManager.instance = it }

manager.put(ExtraKeys.keyFragment, fragment)
// When animated is false, nothing is written under this key.
if (animated) manager.put(ExtraKeys.keyEnabled, true)

manager.put(ExtraKeys.prefKey, name)
manager.put(ExtraKeys.keyTitle, showTitle)
manager.put(ExtraKeys.keyVisible, visible)
// Flags and order are always written as 0, whatever the fields hold.
manager.put(ExtraKeys.keyFlags, 0)
manager.put(ExtraKeys.keyOrder, 0)
manager.put(ExtraKeys.keyPageSize, pageSize)
manager.put(ExtraKeys.keyShow, enabled)
manager.put(ExtraKeys.keyCount, count)
manager.put(ExtraKeys.keyOffset, offset)
manager.put(ExtraKeys.keyMode, mode)
// pageIndex only decides a boolean: 3 writes true, while 0 or a negative value writes nothing.
if (pageIndex > 0) manager.put(ExtraKeys.keyRequest, true)

// A null or empty bundle leaves the intent's extras untouched.
extras?.let { bundle ->
if (!bundle.isEmpty) {
intent.putExtras(bundle)
}
}

// A name equal to SharedKeys.keyEnabled takes the onReceive path with extra flags; every other
// name goes to handleIntent.
when (name) {
SharedKeys.keyEnabled -> {
if (PlatformChecks.hasSdkInfo() &&
PlatformChecks.sdkVersion() >= 11) {
intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
}
intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
// addFlags ORs bits, so adding TASK_ON_HOME here as well as above changes nothing.
intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
IntentKeyTracker.assignRequestId(intent)
ProviderFacade.onReceive(context, intent)
}
else -> {
// Both branches assign a request id before handing the intent off.
IntentKeyTracker.assignRequestId(intent)
ProviderFacade.handleIntent(context, intent)
}
}

// An empty name falls back to a fixed decoded event value.
val navEvent = name.ifEmpty { StringDecoder.decode(byteArrayOf(), 42) }
// Each byte is xored with the one before it, the first one with a fixed key.
val eventName = byteArrayOf().let {
var i = 24
while (i >= 1) {
it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte()
i--
}
it[0] = (it[0].toInt() xor 0xBD.toByte().toInt()).toByte()
String(it, Charsets.UTF_8)
}
// Builds a one-entry map whose value is navEvent.
val pairs = arrayOf(Pair(ByteStringDecoder.decode(byteArrayOf(), 120), navEvent))
EventDispatcher.dispatchEvent(eventName, CursorUtil.mapOfPairs(pairs))
}


/**
 * Sets the four fields together and returns this for chaining; enabled is later sent under
 * keyShow, not keyEnabled.
 */
fun setBounds(
enabled: Int,
offset: Int,
count: Int,
mode: Int
): ActivityLauncher {
this.enabled = enabled
this.offset = offset
this.count = count
this.mode = mode
return this
}


}
