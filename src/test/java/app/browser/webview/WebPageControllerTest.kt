package app.browser.webview

import android.webkit.WebSettings
import android.webkit.WebView
import org.junit.Assert.assertEquals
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
}
