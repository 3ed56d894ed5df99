package app.browser.webview

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.base.arch.common.state.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The in-app browser page's web view setup. */
@RunWith(RobolectricTestRunner::class)
class WebPageControllerTest {
    @Test
    fun securePagesLoadNoPlainHttpContent() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        WebPageController().setupWebView(webView, null, null, false)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }

    @Test
    fun aPageLoadedAfterAFailedOneFinishesWithoutError() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        val controller = WebPageController()
        controller.setupWebView(webView, null, null, false)
        val client = webView.webViewClient
        client.onPageStarted(webView, "https://a.example/", null)
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "https://a.example/")
        client.onPageFinished(webView, "https://a.example/")
        client.onPageStarted(webView, "https://b.example/", null)
        client.onPageFinished(webView, "https://b.example/")
        assertTrue(controller.pageFinished.value() is UiState.Value<*>)
    }
}
