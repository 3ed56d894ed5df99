/*
 * Holds the observable page state that PageWebViewClient and ProgressChromeClient post into: the
 * title, the loading flag, the progress and the error flag. It also offers a pass-through that
 * starts loading a URL in a given WebView.
 */
package app.news.detail

import android.webkit.WebView
import api.base.ApiViewModel
import common.state.ItemStateHolder
import common.text.StringDecoder

class WebViewModel : ApiViewModel() {
    val titleLiveData: ItemStateHolder<String> = ItemStateHolder()
    val loadingLiveData: ItemStateHolder<Boolean> = ItemStateHolder()
    val progressLiveData: ItemStateHolder<Int> = ItemStateHolder()
    val errorLiveData: ItemStateHolder<Boolean> = ItemStateHolder()

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            // Decodes a string once at class initialization; the result is unused.
            StringDecoder.decodeString(byteArrayOf(), 180)
        }
    }
}
