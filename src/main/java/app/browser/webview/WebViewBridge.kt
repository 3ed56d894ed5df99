/*
 * Declares WebView setup bound to a lifecycle owner, plus script injection into a WebView.
 */
package app.browser.webview

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewBridge {
    fun setupWebView(context: Context, adPlacement: LifecycleOwner, webView: WebView)

    fun injectScript(webView: WebView, script: String)
}
