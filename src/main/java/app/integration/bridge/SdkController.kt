/*
 * Declares the SDK control surface: listener registration, context attachment, intent and
 * broadcast handling, state and token queries, reset and shutdown. Call order is left to
 * implementations.
 */
package app.integration.bridge

import android.content.Context
import android.content.Intent

interface SdkController {

    fun register(listener: Listener)

    fun unregister(listener: Listener)

    fun attach(context: Context)

    fun reset()

    fun isEnabled(): Boolean

    fun getLogger(): Logger

    fun handleIntent(context: Context, intent: Intent)

    fun getToken(): String?

    fun getVersion(): String?

    fun onReceive(context: Context, intent: Intent)

    fun shutdown()
}
