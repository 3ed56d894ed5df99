/*
 * Builds a rounded white container, positions it over a WebView and asks AdSlot to show an ad in
 * it when run is executed. The position comes from the window's real screen size, a reserved inset
 * height that is read only when a system flag allows it, and the ad's pixel size set against the
 * resource display size. The listener keeps the container, and AdLoadCallback passes the load
 * result back. run changes views, so it must run on the Android UI thread.
 */
package ads.webview.banner

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import ads.sdk.core.slot.manager.AdSlot
import ads.sdk.core.slot.manager.config.SlotConfigStore
import ads.ui.widget.common.view.shape.drawable.GuideBackgroundDrawable
import ads.util.display.metrics.DisplayMetricsReader
import ads.util.text.codec.bytes.ByteStringDecoder
import codec.strings.StringDecoder
import t.ope.rq.CfraU.WebDrawListener
import uikit.util.screen.unit.DensityUtils

class BannerLayoutTask(
        @JvmField val adRecord: WebDrawListener,
        @JvmField val context: Context,
        @JvmField val webView: WebView,
        @JvmField val adHeight: Int,  // 广告高度（px）
        @JvmField val adWidth: Int    // 广告宽度（px）
) : Runnable {

    /** 计算广告容器的位置和尺寸，并把广告展示在 WebView 中 */
    override fun run() {
        var largeFlodView = FrameLayout(context)
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealMetrics includes system decoration areas, so screenHeight and screenWidth are the
        // full physical size.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        val mContext = context
        //获取屏幕真实高度
        val screenHeight = displayMetrics.heightPixels

        //获取屏幕真实宽度
        val screenWidth = displayMetrics.widthPixels

        val applicationContext = context.getApplicationContext()
        val resources = applicationContext.getResources()
        val resourceId =resources.getIdentifier(ByteStringDecoder.decode(byteArrayOf(),89), ByteStringDecoder.decode(byteArrayOf(),152), ByteStringDecoder.decode(byteArrayOf(),200));
        var hasInset: Boolean =false;
        // getIdentifier returns 0 when the resource is absent, and then the flag stays false
        // unless the override below sets it.
        if (resourceId > 0) {
            //读取系统中的布尔配置
            hasInset = resources.getBoolean(resourceId);
        }
        //通过反射读取的配置值可以覆盖上面的结果
        try {
            val c = Class.forName(StringDecoder.decodeString(byteArrayOf(),66));
            val m = c.getMethod(StringDecoder.decodeString(byteArrayOf(),41), String::class.java);
            val overrideValue = m.invoke(c, ByteStringDecoder.decode(byteArrayOf(), 231)) as String;

            // Only the two matched values change the flag. Other values, or any exception from the
            // reflective lookup, keep the resource result.
            when (overrideValue) {
                ByteStringDecoder.decode(byteArrayOf(), 159) -> {
                    hasInset = false;
                }

                ByteStringDecoder.decode(byteArrayOf(), 9) -> {
                    hasInset = true;
                }

            }
        } catch (e: Exception) {

        }
        //没有时为0
        var deeptH: Int = 0
        //有时读取需要预留的高度
        if (hasInset) {
            val insetResources = applicationContext.getResources()
            val rid = insetResources.getIdentifier(
                StringDecoder.decodeString(byteArrayOf(), 66),
                StringDecoder.decodeString(byteArrayOf(), 41),
                ByteStringDecoder.decode(byteArrayOf(),225)
            )
            // The reserved height is non-zero only when the flag is set and the dimension resource
            // exists.
            if (rid > 0) {
                deeptH = insetResources.getDimensionPixelSize(rid)
            }
        }

        // These resource metrics serve only as ratio denominators, while absolute positions use
        // the window's real size.
        val sDM: DisplayMetrics = DisplayMetricsReader.read(byteArrayOf(),22, mContext.getResources())//资源中的显示尺寸
        val RealW: Int = sDM.widthPixels
        val RealH: Int = sDM.heightPixels

        //计算广告展示的定位
        //计算webView显示高度
        val webViewShowH = screenHeight - webView.height - DensityUtils.dp2px(webView.context, 24) - deeptH //减去预留高度
        val topSpaceH = DensityUtils.dp2px(webView.context, 24)

        //根据广告的宽高和实际屏幕的比例调整广告显示高度
        //屏幕高度
        val screnH = RealH.toFloat()
        //屏幕宽度
        val screnW = RealW.toFloat()
        // Once webViewShowH is substituted, scrnH reduces to webView.height. So imageTop is
        // (adHeight − 40dp) / RealH × webView.height. For example, with adHeight 600, 40dp at
        // 120px, RealH 2400 and a WebView height of 1200, imageTop is 0.2 × 1200 = 240.
        val scaleHigth = (adHeight - DensityUtils.dp2px(webView.context, 40)).toFloat() / screnH
        val ralW = adWidth.toFloat() / screnW
        val scrnH = screenHeight - webViewShowH - topSpaceH - deeptH
        //计算广告顶部位置
        val imageTop: Float =  scaleHigth  * scrnH
        // The ad's width ratio, applied to the real screen width, gives the side margin used when
        // the width is clamped.
        val imageLeftMargin = ralW * screenWidth
        val imageMargin = DensityUtils.dp2px(webView.context, 10)
        val sideSpace = DensityUtils.dp2px(webView.context, 36)
        val doubleMargin = imageMargin * 2

        //设置大流布局的宽度
        var largeflowW: Int =
                ((screenHeight - (webViewShowH + imageTop + topSpaceH) - deeptH - doubleMargin) * 4 / 2.3
                        - sideSpace
                        - doubleMargin).toInt()
        val flowParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // Continuing that example on a 1080px screen, the width is clamped to 1080 minus twice
        // imageLeftMargin.
        if (largeflowW > screenWidth) {
            largeflowW = screenWidth - imageLeftMargin.toInt() * 2
        }
        // A non-positive width keeps MATCH_PARENT from flowParams.
        if (largeflowW > 0) {
            flowParams.width = largeflowW
        }
        largeFlodView.layoutParams = flowParams
        // Integer division centres the container horizontally, and it sits 10dp below imageTop
        // vertically.
        largeFlodView.translationX = 1f * ((screenWidth - largeflowW) / 2)
        largeFlodView.translationY = 1f * (imageTop + imageMargin)

        var drawable = GuideBackgroundDrawable(null, Color.WHITE)
        // The radius is set, and the drawable invalidated, only when it differs from 8.
        if (drawable.radius != 8.0f) {
            drawable.radius = 8.0f
            drawable.invalidateSelf()
        }
        largeFlodView.setBackgroundDrawable(drawable);
        // Clearing the WebView's children first means repeated runs leave a single container.
        webView.removeAllViews()
        webView.addView(largeFlodView)

        // Without an activity, the container is still added but no ad is requested.
        if (adRecord.activity != null) {
            val adKeyText = adRecord.currentUrl
            adRecord.container = largeFlodView
            val adSlotData = SlotConfigStore.getInstance().findSlot(adKeyText)
            // A missing slot config gives an empty ad type.
            val adType = adSlotData?.type ?: ""

            AdSlot.getInstance().showAdInView(adKeyText, largeFlodView, adRecord.activity, AdLoadCallback(adType, adKeyText, adRecord, largeFlodView));

        }

    }
}
