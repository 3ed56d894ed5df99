/*
 * Builds a query string from three AppProxy values, base64url-encodes it, appends it to a decoded
 * URL prefix and opens the result through RouteNavigator with a decoded title and subtitle. run
 * first sets DefaultAppDelegate's enabled flag to false, then does all remaining work in a
 * coroutine on the fragment's scope, so navigation happens after run has returned. The raw and the
 * encoded query are each logged only when AppInstallChecker.isEnabled(1) is true.
 */
package app.about.feed

import com.vellafen.openlib.ui.about.AboutFragment
import app.cache.debug.AppProxy
import app.lifecycle3.DefaultAppDelegate
import app.browser.webview.RouteNavigator
import core.log.LoggerFactory
import kotlinx.coroutines.launch
import o00OOO0O.o0oooOo0.ooOOoO0_2
import okio.ByteString.Companion.toByteString
import platform.check.AppInstallChecker
import util.bridge.Analytics
import util.text.ByteStringDecoder

class OpenFeedRunnable(val fragment: AboutFragment) : Runnable {
    override fun run() {
        // The flag is cleared before the coroutine is launched, so it is already off when
        // navigation runs.
        DefaultAppDelegate.getInstance().enabled = false
        fragment.scope.launch {
            val params = listOf(
                ByteStringDecoder.decodeString(byteArrayOf(), 38) to
                        AppProxy.paramA,
                ooOOoO0_2.oOOooo00(byteArrayOf(), 190) to
                        AppProxy.paramB,
                ooOOoO0_2.oOOooo00(byteArrayOf(), 6) to
                        AppProxy.paramC
            )

            // Each pair becomes "key=value" and the pairs are joined in list order with a decoded
            // separator; values are interpolated as they are, with no escaping, before encoding.
            val query = params.map { (key, value) ->
                "$key=$value"
            }.joinToString(separator = ByteStringDecoder.decodeString(byteArrayOf(), 150)) { it }

            if (AppInstallChecker.isEnabled(1)) {
                LoggerFactory.log(ByteStringDecoder.decodeString(byteArrayOf(), 251) + query)
            }

            // The query is passed base64url-encoded in the feed URL.
            val encoded = query.toByteArray().toByteString().base64Url()

            if (AppInstallChecker.isEnabled(1)) {
                LoggerFactory.log(Analytics.buildDecoded(byteArrayOf(), 194, StringBuilder(), encoded)?.toString())
            }

            val url = ByteStringDecoder.decodeString(byteArrayOf(), 105) + encoded
            RouteNavigator.open(
                fragment.context,
                RouteNavigator.NavParams(
                    url = url,
                    title = ByteStringDecoder.decodeString(byteArrayOf(), 190),
                    subtitle = ByteStringDecoder.decodeString(byteArrayOf(), 253)
                )
            )
        }
    }
}
