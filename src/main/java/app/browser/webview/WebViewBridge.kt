package app.browser.webview

import android.content.Context
import android.webkit.WebView
import o00OOO0O.oo0O0o00.O000OO0O_2

interface WebViewBridge {
    fun setupWebView(context: Context, adPlacement: O000OO0O_2, webView: WebView)

    fun injectScript(webView: WebView, script: String)
}
