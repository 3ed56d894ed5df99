/*
 * Holds the state behind a web page screen and configures a WebView to report into it.
 * setupWebView turns on scripting and DOM storage and turns off caching. It picks one of two
 * WebViewClient variants and installs a chrome client that publishes load progress, runs an
 * optional script when progress reaches 100 and opens a file chooser for upload requests. Loading
 * goes through currentUrl: setUrl stores an address and loadCurrentUrl reads it back and loads it,
 * so setUrl must come first.
 */
package app.browser.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.link.router.UriRouter
import app.common.ext.android.content.activity.AppInstallChecker
import app.core.base.arch.common.di.ComponentHolder
import app.core.base.arch.common.state.UiState
import app.strings.builder.impl.StringBuilderDecoder
import app.strings.codec.impl.StringDecoder
import core.crypto.XorCipher
import core.lifecycle.ItemStateHolder
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.functions.Consumer

class WebPageController : ViewModel() {

    /**
     * Passed to startActivityForResult for the file chooser; the activity's result has to be
     * matched against this code and answered through filePathCallback.
     */
    val requestCode: Int = 36865
    val pageFinished: ItemStateHolder<UiState<Boolean>>
    val progress: ItemStateHolder<UiState<Int>>
    /**
     * Set by onShowFileChooser and kept until the chooser result arrives; nothing here clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val currentUrl: ItemStateHolder<UiState<String>>
    /**
     * Starts empty, so BasicWebClient lets the WebView load no URL that has a scheme until entries
     * are added; schemes are lowercased before lookup, so entries should be lowercase.
     */
    val allowedSchemes: MutableList<String> = arrayListOf()

    init {
        pageFinished = ItemStateHolder(UiState.Value(true))
        progress = ItemStateHolder(UiState.Labeled(XorCipher.decrypt(byteArrayOf(), 64), null))
        currentUrl = ItemStateHolder(UiState.Labeled(XorCipher.decrypt(byteArrayOf(), 140), null))
    }

    /**
     * When intercept is true, links are filtered by the router; otherwise they are filtered by
     * allowedSchemes. The listener goes to whichever client is chosen, and script runs each time
     * progress reports 100.
     */
    fun setupWebView(webView: WebView, script: String?, listener: NewsCacheStore?, intercept: Boolean) {
        val settings = webView.settings
        val imgSettings = webView.settings
        imgSettings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.webViewClient = if (intercept) InterceptingWebClient(listener) else BasicWebClient(listener)
        webView.setDownloadListener(WebDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 the holder gets a plain value instead of a progress state, and the script
                // is evaluated on every such report.
                if (newProgress == 100) {
                    progress.setValue(UiState.Value(100))
                    showTextAndEvaluate(script, webView)
                } else {
                    progress.setValue(UiState.Progress(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            // Returning true tells the WebView that the app handles the chooser and will answer
            // the stored callback later.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                this@WebPageController.filePathCallback = filePathCallback
                val v = webView!!.context!!
                // The activity comes from the WebView's context; the non-null assertions throw if
                // there is no context or no activity.
                val activity = AppInstallChecker.findActivity(v, null, 1)!!
                sendFilePathIntent(activity)
                return true
            }

            private fun sendFilePathIntent(activity: Activity) {
                val chooserIntent = Intent(XorCipher.decrypt(byteArrayOf(), 64))
                chooserIntent.addCategory(XorCipher.decrypt(byteArrayOf(), 10))
                chooserIntent.type = StringDecoder.decode(byteArrayOf(), 12)
                try {
                    activity.startActivityForResult(Intent.createChooser(chooserIntent, StringDecoder.decode(byteArrayOf(), 207)), requestCode)
                } catch (e: Exception) {
                    Toast.makeText(ComponentHolder.baseAppComponent.appContext(), StringDecoder.decode(byteArrayOf(), 40), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Runs the page script once loading completes; scripts without the expected prefix are wrapped first.
    private fun showTextAndEvaluate(script: String?, webView: WebView) {
        if (!script.isNullOrEmpty()) {
            // A script that already starts with the prefix is used as is; any other script is
            // appended to the decoded text first.
            val jsString = if (script.startsWith(XorCipher.decrypt(byteArrayOf(), 68))) script else StringBuilderDecoder.appendDecoded(byteArrayOf(), 32, StringBuilder(), script)
            webView.evaluateJavascript(jsString, JsValueCallback<String>(this))
        }
    }

    fun loadCurrentUrl(view: WebView) {
        // From API 26 on, a WebClientBase client has errorFlag reset to 0 before the new load
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = view.webViewClient
            if (client is WebClientBase) {
                client.errorFlag = 0
            }
        }
        val url = currentUrl.value()?.value
        url?.let { view.loadUrl(it) }
    }

    /**
     * Only stores the address; loadCurrentUrl performs the load.
     */
    fun setUrl(fileUrl: String) {
        currentUrl.setValue(UiState.Value(fileUrl))
    }

    // Only URLs the router matches and reports as web URIs reach the default handling.
    inner class InterceptingWebClient(listener: NewsCacheStore?) : WebClientBase(listener) {
        val resultHandler: UrlResultHandler
        val urlInterceptor: UriRouter

        init {
            resultHandler = UrlResultHandler()
            urlInterceptor = UriRouter(resultHandler)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A missing view or URL is blocked.
            if (view == null || url == null) return true
            var stopLoading = true
            // Reset before routing, because route may call resultHandler.accept, which sets this
            // flag. Example: a match whose Uri is a web URI returns super's decision, while a zero
            // match type or a non-web Uri returns true.
            resultHandler.shouldOverride = false
            val matchType = urlInterceptor.route(url)
            if (matchType != 0 && resultHandler.shouldOverride) {
                stopLoading = super.shouldOverrideUrlLoading(view, url)
            }
            return stopLoading
        }

        inner class UrlResultHandler : Consumer<Any?> {
            var shouldOverride = false
            override fun accept(result: Any?) {
                // The cast throws ClassCastException if the router passes anything other than a
                // Uri.
                val uri = result as Uri
                shouldOverride = urlInterceptor.isWebUri(uri)
            }
        }
    }

    inner class BasicWebClient(listener: NewsCacheStore?) : WebClientBase(listener) {
        override fun onPageReady(view: WebView?, url: String?, hasError: Boolean) {
            if (!hasError) {
                pageFinished.setValue(UiState.Value(true))
            } else {
                // An error still carries true, but the state is labeled with the decoded message.
                pageFinished.setValue(UiState.Labeled(StringDecoder.decode(byteArrayOf(), 124), true))
            }
        }

        // The WebView itself loads only URLs whose scheme is in allowedSchemes.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            val scheme = Uri.parse(url).scheme ?: return false
            return !allowedSchemes.contains(scheme.toLowerCase())
        }
    }

}
