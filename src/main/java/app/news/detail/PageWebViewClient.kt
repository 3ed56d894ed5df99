/*
 * Feeds a WebView's page-load events into a shared WebViewModel, and every callback first writes a
 * log entry. A page start sets the loading and error flags to true, a page finish clears loading
 * and publishes the title, and a main-frame failure sets the error flag to false. Link navigations
 * are loaded back into the same WebView.
 */
package app.news.detail

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.log.core.LogHelper
import app.image.screen.ScreenName
import app.util.text.codec.core.TextDecoder
import common.text.StringDecoder

class PageWebViewClient(val viewModel: WebViewModel) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        LogHelper.info(
            ScreenName.instance,
            StringDecoder.decodeString(byteArrayOf(), 86),
            StringDecoder.decodeString(byteArrayOf(), 38)
        )

        viewModel.loadingLiveData.postValue(true)
        // Each new page sets this to true again, and only a main-frame failure in onReceivedError
        // sets it to false.
        viewModel.errorLiveData.postValue(true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        LogHelper.info(
            ScreenName.instance,
            StringDecoder.decodeString(byteArrayOf(), 132),
            TextDecoder.decode(byteArrayOf(), 201)
        )
        viewModel.loadingLiveData.postValue(false)
        // The title is read only once loading ends, and nothing is posted when the platform passes
        // a null view.
        if (view != null) viewModel.titleLiveData.postValue(view.title)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        LogHelper.info(
            ScreenName.instance,
            TextDecoder.decode(byteArrayOf(), 168),
            StringDecoder.decodeString(byteArrayOf(), 37)
        )
        // Failed subresources such as images or scripts leave the flag as it is; only the main
        // document's request changes it.
        if (request != null && request.isForMainFrame) viewModel.errorLiveData.postValue(false)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogHelper.info(
            ScreenName.instance,
            TextDecoder.decode(byteArrayOf(), 160),
            TextDecoder.decode(byteArrayOf(), 25) + url
        )

        // Returning true after loadUrl keeps the navigation inside this WebView. With a null view
        // or url, the default WebViewClient handling decides instead.
        return if (view != null && url != null) {
            view.loadUrl(url)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
