/*
 * Sends events to the TJManager SDK with device headers attached, using an app context fetched
 * lazily from ComponentHolder on first use.
 */
package app.analytics.tj

import android.content.Context
import app.core.inject.holder.ComponentHolder
import app.device.headers.DeviceHeaders
import app.link.router.EventSink
import app.strings.StringDecoder
import com.vimedia.tj.TJManager

class TjAnalytics : EventSink {
    val contextLazy = lazy {
        ComponentHolder.baseAppComponent.context()
    }

    private fun getContext(): Context {
        return contextLazy.value
    }

    override fun logEvent(eventName: String, params: Map<String, String>) {
        val headers = DeviceHeaders.buildHeaders(false)
        // When a parameter shares a key with a header, putAll keeps the parameter's value.
        if (!params.isEmpty()) {
            headers.putAll(params)
        }
        TJManager.getInstance().event(getContext(), eventName, headers)
    }

    override fun logError(message: String) {
        val headers = DeviceHeaders.buildHeaders(false)
        // Errors take the event path, with the message as the event name and only the device
        // headers.
        TJManager.getInstance().event(getContext(), message, headers)
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 228)
        }
    }
}
