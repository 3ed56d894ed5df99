// UriRouter as the web page's intercepting client uses it: made with a consumer of any value, asked
// whether a URI is a web one; and String.toLowerCase, which the stdlib no longer compiles.
package app.browser.webview

import android.net.Uri
import app.link.router.UriRouter
import io.reactivex.rxjava3.functions.Consumer

internal fun UriRouter(handler: Consumer<Any?>): UriRouter = UriRouter(Consumer<Uri> { handler.accept(it) })

internal fun UriRouter.isWebUri(uri: Uri): Boolean = hasKnownScheme(uri)

internal fun String.toLowerCase(): String = lowercase()
