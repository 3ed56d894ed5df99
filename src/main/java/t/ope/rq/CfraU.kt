/*
 * Hosts a web drawing screen: on creation the activity builds a WbWebDraw bound to itself and
 * opens it with a WebDrawListener that handles its callbacks. Each callback is logged through
 * getDebugLog and then either posts a Runnable task to Bus, finishes the activity, shows an ad
 * through AdSlot and reports its status back via webDraw.returnAdResult, forwards a tracking event
 * to EventDispatcher, or checks the slot registry. The listener keeps two fields, container and
 * currentUrl, which the callbacks read and overwrite.
 */
package t.ope.rq

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.adapt.model.Callback2
import app.ads.sdk.slot.core.AdSlot
import app.ads.slot.LoggerConfig
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.core.framework.common.base.activity.BaseActivity
import app.core.framework.common.support.log.LoggerFactory
import app.strings.builder.text.StringBuilderDecoder
import app.strings.decode.bytes.StringDecoder
import app.util.android.view.group.tools.AppInstallChecker
import app.web.draw.R
import app.web.draw.banner.task.BannerCloseTask
import ads.webview.banner.BannerLayoutTask
import app.cache.debug.EventDispatcher
import com.libVigame.draw.WbWebDraw
import androidx.fragment.app.FragmentActivity
import lib.text.XorDecoder
import platform.support.thread.main.dispatch.Bus

class CfraU : BaseActivity() {

    override fun initViews() {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The same WbWebDraw instance goes to both openWebDraw and the listener, so ad results can
        // later be returned to the draw that asked for them.
        val drawWebView = WbWebDraw(this)
        drawWebView.openWebDraw(this, false, WebDrawListener(this, drawWebView))
    }

    class WebDrawListener(val activity: FragmentActivity, val webDraw: WbWebDraw) : WbWebDraw.ooO00ooO {
        /**
         * Only oO0o0OOO touches this field: it hands the current value to a ViewClearTask and
         * resets it to null.
         */
        var container: ViewGroup? = null
        var currentUrl: String = ""

        override fun oO0o0OOO(url: String?) {
            getDebugLog().debug(
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 167) + url + "]"
            )
            // 清理资源
            val oldContainer = container
            container = null
            Bus.getInstance().post(ViewClearTask(oldContainer))
        }

        override fun oOOo0OO0() {
            getDebugLog().debug(
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 80)
            )
            // Ends the hosting activity, not just the web draw.
            activity.finish()
        }

        override fun oOo000oo(
            bannerId: String?,
            isShowBottom: Int,
            leftRightMargin: Int,
            bottomMargin: Int,
            bannerHeight: Int
        ) {
            val builder = StringBuilder()
            StringBuilderDecoder.appendString(byteArrayOf(), 84, builder, bannerId)
            StringBuilderDecoder.appendInt(byteArrayOf(), 86, builder, isShowBottom)
            StringBuilderDecoder.appendIntArg(byteArrayOf(), 50, builder, leftRightMargin)
            StringBuilderDecoder.appendInt(byteArrayOf(), 1, builder, bottomMargin)
            getDebugLog().debug(
                builder.append(
                    StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 58)
                ).append(bannerHeight).append(')').toString()
            )

            // 为空时使用内置的默认值
            currentUrl = bannerId
                ?.takeIf { it.isNotEmpty() } ?: run {
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (85 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }
            if (activity != null) {
                val findViewById: ViewGroup =
                    activity.findViewById<FrameLayout>(R.id.webViewContainer)

                // 查找容器中的第一个 WebView
                var index = 0
                // childCount holds the last valid child index, so an empty container gives -1 and
                // 0 > -1 leaves webView null with nothing posted. With 3 children where only child
                // 1 is a WebView, the loop checks 0, stops at 1; with no WebView it stops at index
                // 2 with webView null.
                var childCount = findViewById.childCount - 1
                var webView: WebView?
                if (index > childCount) {
                    webView = null
                } else {
                    while (true) {
                        val childAt: View = findViewById.getChildAt(index)
                        webView = (childAt as? WebView)
                        if (webView != null || index == childCount) {
                            break
                        }
                        index++
                    }
                }
                if (webView != null) {
                    // Both values zero means the banner is closed; any other combination lays it
                    // out, passing only leftRightMargin and isShowBottom, while bottomMargin and
                    // bannerHeight are only logged.
                    if (isShowBottom == 0 && leftRightMargin == 0) {
                        getDebugLog().error(
                            XorDecoder.decode(byteArrayOf(), 71)
                        )
                        Bus.getInstance().post(BannerCloseTask(webView))
                    } else {
                        Bus.getInstance().post(
                            BannerLayoutTask(
                                this,
                                webView.context,
                                webView,
                                leftRightMargin,
                                isShowBottom
                            )
                        )
                    }
                }
            }
        }

        /**
         * 展示广告回调
         */
        override fun oOooooO(adId: String?) {
            getDebugLog().debug(
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 182) + adId + ""
            )
            // Shadows the parameter so a null id is treated as an empty string in the lookup, the
            // show call and the reported result.
            val adId: String = adId ?: ""
            val registry = LoggerConfig.get().registry
            val findSlot = registry?.findSlot(adId, 0)
            // The slot type is resolved before showAd and captured by the callback; a missing
            // registry or slot yields an empty type.
            val type = findSlot?.type ?: ""
            AdSlot.get().showAd(adId, activity, activity, object : Callback2<AdResult<AdRequest>> {

                override fun accept(t: AdResult<AdRequest>) {
                    val adResult = t as AdResult<*>
                    val bytes = byteArrayOf()
                    for (index in 5 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (76 xor bytes[0].toInt()).toByte()
                    getDebugLog().debug(
                        String(bytes, Charsets.UTF_8) +
                            XorDecoder.decode(byteArrayOf(), 174) + adResult
                    )

                    // The branch depends on the enum's declaration order: ordinal 6 reports 0 and
                    // ordinal 7 reports 1 to the web draw, every other status is ignored, so
                    // reordering the enum changes what is reported.
                    when (adResult.status.ordinal) {
                        6 -> {
                            webDraw.returnAdResult(type, 0, adId)
                        }

                        7 -> {
                            webDraw.returnAdResult(type, 1, adId)
                        }

                        else -> Unit
                    }
                }
            })
        }

        /**
         * 埋点上报
         */
        override fun ooO00ooO(type: String?, data: MutableMap<String, String>?) {
            val builder = StringBuilder()
            StringBuilderDecoder.appendTextArg(byteArrayOf(), 100, builder, type)
            getDebugLog().debug(
                builder.append(
                    StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 3)
                ).append(data?.size).append(')').toString()
            )
            // Events without a type are dropped after logging; a null data map is sent as an empty
            // map so the dispatcher never receives null.
            if (type.isNullOrEmpty()) {
                return
            }
            if (data == null) {
                EventDispatcher.dispatchEvent(type, emptyMap())
            } else {
                EventDispatcher.dispatchEvent(type, data)
            }
        }

        /**
         * 获取广告位是否存在的回调
         */
        override fun ooOOoO0(adId: String?): Boolean {
            getDebugLog().debug(
                XorDecoder.decode(byteArrayOf(), 77) + adId + "]"
            )
            // True only when a registry exists and it finds a slot for the id with 0 as second
            // argument; a null id is looked up as an empty string.
            return LoggerConfig.get().registry?.findSlot(
                adId ?: "", 0
            ) != null
        }

        /**
         * Fetches the logger anew on every call instead of caching it.
         */
        fun getDebugLog(): LoggerFactory.Logger {
            return LoggerFactory.getLogger(
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 193)
            )
        }


        class ViewClearTask(private val container: ViewGroup?) : Runnable {

            /**
             * Runs on whatever thread Bus executes it; the children are cleared with
             * AppInstallChecker first, then detached from the container.
             */
            override fun run() {
                if (container == null) return
                AppInstallChecker.clearChildren(container)
                container.removeAllViews()
            }
        }
    }
}
