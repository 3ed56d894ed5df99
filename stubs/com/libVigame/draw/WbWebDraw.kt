// Stand-in for the libVigame H5 draw SDK (not served): its page is not loaded. openWebDraw puts the
// container (webViewContainer) with a WebView into the activity; the page's calls into the app come
// through [listener], and the app's answers (returnAdResult) are kept in [adResults].
package com.libVigame.draw

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import cn.hpkandroidsma.glactsio.R

class WbWebDraw(private val context: Context) {

    /** What the H5 page asks of its host. */
    interface ooO00ooO {
        /** The page moved to [url]: the views placed for the old one go. */
        fun oO0o0OOO(url: String?)
        /** The page asks to close. */
        fun oOOo0OO0()
        /** The page asks for a banner in its web view. */
        fun oOo000oo(bannerId: String?, isShowBottom: Int, leftRightMargin: Int, bottomMargin: Int, bannerHeight: Int)
        /** The page asks to show the ad of [adId]. */
        fun oOooooO(adId: String?)
        /** The page reports an event. */
        fun ooO00ooO(type: String?, data: MutableMap<String, String>?)
        /** The page asks whether the ad [adId] exists. */
        fun ooOOoO0(adId: String?): Boolean
    }

    /** An answer of the app to the page: ad [type], [result] (0 shown, 1 closed), [adId]. */
    data class AdResult(val type: String?, val result: Int, val adId: String?)

    var listener: ooO00ooO? = null
        private set
    var webView: WebView? = null
        private set
    val adResults = mutableListOf<AdResult>()

    fun openWebDraw(activity: Activity, landscape: Boolean, listener: ooO00ooO) {
        this.listener = listener
        val container = FrameLayout(activity).apply { id = R.id.webViewContainer }
        webView = WebView(activity).also { container.addView(it) }
        activity.setContentView(container)
        opened = this
    }

    fun returnAdResult(type: String?, result: Int, adId: String?) {
        adResults.add(AdResult(type, result, adId))
    }

    companion object {
        /** The draw opened last. */
        @JvmStatic
        var opened: WbWebDraw? = null
            private set
    }
}
