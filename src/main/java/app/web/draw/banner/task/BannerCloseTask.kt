package app.web.draw.banner.task

import android.webkit.WebView

/** Takes the banner placed over the H5 draw page off its web view. */
class BannerCloseTask(private val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
