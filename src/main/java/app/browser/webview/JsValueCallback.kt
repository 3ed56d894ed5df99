/*
 * Logs a fixed message plus the controller's current URL whenever a script result arrives,
 * ignoring the received value itself.
 */
package app.browser.webview

import android.webkit.ValueCallback
import app.support.codec.ByteStringDecoder
import app.support.log.Logger

class JsValueCallback<T>(val callback : WebPageController) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Logger.info(ByteStringDecoder.decode(byteArrayOf(), 115) + callback.currentUrl)
    }
}
