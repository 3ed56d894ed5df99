/*
 * Decides whether to show a cache-cleaning scene and builds its hint text. onAttach runs a
 * background job that sums values from the request cache into a byte count, marks the scene
 * skipped when a package check fails or the total is too small, then stores a styled hint on the
 * scene info and invokes the callback. tryShow opens the scene only after permission is granted,
 * createInfo supplies the item, and getTypeIds adds to the parent's ids.
 */
package app.scenes.function

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.base.lib.utils.file.size.SizeFormatter
import app.net.pipeline.ClientFactory
import app.cache.lazy.RequestCache
import app.storage2.ScopeHelper
import app.permission.request.RouteNavigator
import app.core.scenes.SceneResources
import app.data.records.SceneItem
import scenes.guide.SceneGuide
import app.util.strings.codec.bytes.ByteStringDecoder
import app.util.text.span.StringBuilderDecoder
import cipher.xor.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlin.random.Random

class QQSpeedScenes : SceneGuide() {

    init {
        (400..700).random(Random)
    }

    /**
     * Returns true whether or not permission is granted; navigation and openScenes run only when
     * the permission callback reports true.
     */
    override fun tryShow(mContext: Context): Boolean {
        requestPermission(mContext) {
            if (it) {
                RouteNavigator.navigateWithCallback(
                    mContext,
                    StringDecoder.decodeString(byteArrayOf(), 79),
                    BatteryPreBinding,
                )
                openScenes(mContext)
            }
        }
        return true
    }

    override fun getTypeIds(): MutableList<Int> {
        val list = super.getTypeIds()
        // The parent's ids stay first and these four are appended; duplicates are not filtered
        // out.
        list += listOf(1, 10, 16, 8)
        return list
    }

    override fun createInfo(): SceneItem {
        return SceneItem(
            7,
            ByteStringDecoder.decode(byteArrayOf(), 111),
            ByteStringDecoder.decode(byteArrayOf(), 195),
            ByteStringDecoder.decode(byteArrayOf(), 139),
            "",
            StringDecoder.decodeString(byteArrayOf(), 87),
            StringDecoder.decodeString(byteArrayOf(), 41),
            ByteStringDecoder.decode(byteArrayOf(), 78),
            ByteStringDecoder.decode(byteArrayOf(), 218),
            category = SceneCategory.WIFI,
        )
    }

    override fun getIconRes(): Int = SceneResources.ic_qq_function

    override fun onAttach(callback: (() -> Unit)?) {
        // This is a local counter captured by the store callback, which adds to it once per
        // delivered item.
        var mCacheSize = 0L
        ScopeHelper.launch {
            val mRequestCache = RequestCache.instance
            mRequestCache.store(ClientFactory.createClient(cfg = true)) {
                // For example, items with values 600000 and 500000 give 1100000, which passes the
                // threshold below.
                mCacheSize += it.playlistId
            }

            if (!hasInstalledPackage(4)) {
                // Setting skipped does not return early, so the hint is still built and the
                // callback still fires.
                skipped = true
            }

            //清理缓存大小必须大于1000KB，否则不展示场景
            if (mCacheSize <= 1024000) {
                skipped = true
            }

            val size = SizeFormatter.formatValue(mCacheSize)
            val suffix = SizeFormatter.formatUnit(mCacheSize)
            val sizeStr= "$size$suffix"
            val info = getInfo()

            val sceneHintStr = if (mCacheSize == 0L) {
                ByteStringDecoder.decode(byteArrayOf(), 234)
            } else {
                val builder = StringBuilder()
                StringBuilderDecoder.appendEncoded(
                    byteArrayOf(),
                    226,
                    builder,
                    sizeStr
                )
                StringBuilderDecoder.appendEncodedToString(byteArrayOf(), 3, builder)
            }

            val hintColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 70))
            val mSpannableHint = SpannableString(sceneHintStr)
            if (hintColor != 0) {
                // The indexOf check leaves the hint unstyled whenever the chosen text, including
                // the zero-size branch, does not contain sizeStr.
                val index = sceneHintStr.indexOf(sizeStr)
                if (index >= 0) {
                    // All three spans cover the same range; passing true makes 30 a dip size, not
                    // pixels.
                    mSpannableHint.setSpan(AbsoluteSizeSpan(30, true),
                        index, index + sizeStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    StringBuilderDecoder.setColorSpan(hintColor, mSpannableHint, index, index + sizeStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    StringBuilderDecoder.setStyleSpan(Typeface.BOLD, mSpannableHint, index, index + sizeStr.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            // The hint is assigned before the callback, so the callback already sees the new hint.
            info.sceneHint = mSpannableHint
            callback?.invoke()
        }
    }
}
