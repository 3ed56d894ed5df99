/*
 * Defines a speed-up scene that works out a cache size before it is offered. onAttach sums the
 * sizes reported by RequestCache in a coroutine. It marks the scene skipped when package check 2
 * fails or the total is too small, then builds a hint in which the size text is enlarged, coloured
 * and bolded. tryCheck is called only after the hint is set, so callers can wait on it. tryShow
 * asks for permission and, if it is granted, first navigates to a decoded route with
 * WifiSceneProcessor.INSTANCE and then opens the scenes.
 */
package app.scenes.function

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.crypt.outline.support.StringBuilderDecoder
import app.crypt.strings.codec.StringDecoder
import app.permission.request.RouteNavigator
import app.net.pipeline.ClientFactory
import app.cache.lazy.RequestCache
import app.suite.common.coroutine.CoroutineLauncher
import app.suite.sceneslib.R
import app.data.records.SceneItem
import scenes.guide.SceneGuide
import app.toolkit.base.util.file.size.SizeFormatter
import com.vellafen.sceneslib.entity.SceneCategory
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * 微信加速场景。
 */
class WechatSpeedScenes : SceneGuide() {
    /**
     * The parent's ids come first, followed by 1, 10, 16 and 8 in that order.
     */
    override fun getTypeIds() = super.getTypeIds().apply { 
        addAll(listOf(1, 10, 16, 8)) 
    }

    override fun createInfo(): SceneItem {
        (400..700).random()
        return SceneItem(
            3,
            ooOOoO0_2.oOOooo00(byteArrayOf(), 46),
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 4),
            "",
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 110),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 159),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 111),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 39),
            category = SceneCategory.WIFI
        )
    }

    override fun onAttach(tryCheck: (() -> Unit)?) {
        // The store callback captures this counter and adds each reported entry's playlistId to
        // it, so the total is the sum over all entries.
        var totalSize = 0L
        CoroutineLauncher.launch {
            // 扫描缓存并累计大小
            RequestCache.instance
                .store(ClientFactory.createClient(cfg = true)) { totalSize += it.playlistId }

            // Both checks can only set skipped and never clear it, so a skip set earlier stays in
            // place.
            if (!hasInstalledPackage(2)) skipped = true
            // A total of exactly 1024000 counts as too small, while 1024001 passes this check.
            if (totalSize <= 1024000L) skipped = true

            val sizeText = SizeFormatter.formatNumber(totalSize) + SizeFormatter.formatUnit(totalSize)
            val info = getInfo()
            // When the total is zero, a separate decoded message is used and the size text is not
            // inserted.
            val content = if (totalSize == 0L) {
                StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 253)
            } else {
                val builder = StringBuilder()
                StringBuilderDecoder.appendDecoded(byteArrayOf(), 113, builder, sizeText)
                StringBuilderDecoder.finishDecoded(byteArrayOf(), 158, builder)
            }
            val highlight = sizeText.toString()
            val parseColor = Color.parseColor(ooOOoO0_2.oOOooo00(byteArrayOf(), 105))

            // 在提示文字中突出显示缓存大小
            val spannable = SpannableString(content)
            if (parseColor != 0) {
                // If the message does not contain the size text, indexOf returns -1 and no spans
                // are added.
                val start = content.indexOf(highlight)
                if (start >= 0) {
                    val end = highlight.length + start
                    // With the size text found at index 5 and a length of 6, all three spans cover
                    // 5 to 11. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the size span is 30dp.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    StringBuilderDecoder.setColorSpan(parseColor, spannable, start, highlight.length + start, 33)
                    StringBuilderDecoder.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                }
            }
            info.sceneHint = spannable
            // This runs only after sceneHint holds the finished spannable.
            tryCheck?.invoke()
        }
    }

    override fun tryShow(fragmentActivity: Context): Boolean {
        // tryShow returns true whatever the permission result, and the navigation only happens
        // inside this callback.
        requestPermission(fragmentActivity) { granted ->
            if (granted) {
                RouteNavigator.navigateWithCallback(
                    fragmentActivity,
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 149),
                    WifiSceneProcessor.INSTANCE
                )
                // openScenes runs only when permission is granted, after the navigation call.
                openScenes(fragmentActivity)
            }
        }
        return true
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function
}
