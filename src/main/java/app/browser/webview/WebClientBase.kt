/*
 * WebViewClient base that tracks whether the current main-frame load failed and reports this when
 * the page finishes. errorFlag is cleared when a page starts or a URL override is checked, and set
 * by either error callback. onPageFinished reads it, calls onPageReady, and then asks the listener
 * to inject script. Subclasses override onPageReady to react to each finished page.
 */
package app.browser.webview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class WebClientBase(var listener: WebViewBridge?) : WebViewClient() {
    // Set to 1 when loading failed, reset to 0 when a new URL is loaded
    var errorFlag = 0

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        errorFlag = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            // Turns the int flag into hasError: a failed load sets 1 before the finish callback,
            // so hasError is true, while a clean load leaves 0 and gives false.
            onPageReady(view, url, errorFlag != 0)
            if (listener != null) {
                listener!!.injectScript(view, url)
            }
        }
    }

    open fun onPageReady(view: WebView?, url: String?, hasError: Boolean) {}

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(23)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, e: WebResourceError) {
        // Only main-frame failures count; a failed subresource such as an image leaves the flag
        // unchanged.
        if (request.isForMainFrame) {
            super.onReceivedError(view, e.errorCode, e.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        return if (view != null && url != null) {
            super.shouldOverrideUrlLoading(view, url)
        } else {
            // Returning true tells the WebView not to load anything when either the view or the
            // URL is null.
            true
        }
    }

}
