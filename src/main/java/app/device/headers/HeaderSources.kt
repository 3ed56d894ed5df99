package app.device.headers

import app.core.prefs.LockSettings
import app.integration.bridge.ProviderFacade
import app.util.strings.XorStringDecoder

// What the header builder asks of its sources, under the names it uses.

/** The settings store is a Kotlin object; reached here as `LockSettings.instance`. */
val LockSettings.instance: LockSettings get() = this

/** Whether a proxy SDK controller is present and on. */
fun ProviderFacade.isActive(): Boolean = isEnabled()

/** The country-code prefixes the headers keep: hidden strings, handed back as their (empty) bytes. */
fun XorStringDecoder.getPrimaryCode(): String = String(byteArrayOf(), Charsets.UTF_8)

fun XorStringDecoder.getSecondaryCode(): String = String(byteArrayOf(), Charsets.UTF_8)
