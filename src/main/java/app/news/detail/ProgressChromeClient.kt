/*
 * Forwards the WebView's load progress, from 0 to 100, to the view model's progress holder on
 * every change.
 */
package app.news.detail

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(val viewModel: WebViewModel) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)

        viewModel.progressLiveData.postValue(progress)
    }
}
