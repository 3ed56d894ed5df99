/*
 * Defines a WIFI-category scene guide that adds type ids 11 and 6 to the parent's list. It shows a
 * SecurityCheckFragment whose Boolean result goes back through the callback. createInfo builds
 * item 11 with a hint in which one substring is enlarged, colored and styled.
 */
package app.scenes.function

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.codec.text.strings.StringDecoder
import app.common.ui.span.SpanHelper
import app.adapt.model.Callback2
import app.scenes.base.fragment.FragmentHelper
import app.scenes.wifi.R
import scenes.guide.SceneGuide
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import app.scenes.model.securitycheck.SecurityCheckFragment
import com.vellafen.sceneslib.entity.SceneCategory
import guard.strings.StringCipher

class WifiSceneLanding : SceneGuide() {


    override fun buildCardConfig(): ResourceEntry =
        ResourceEntry("", StringDecoder.decode(byteArrayOf(), 244), null, IntPair(0, 31), null)

    override fun getTypeIds(): MutableList<Int> {
        val result = super.getTypeIds()
        result.addAll(listOf(11, 6))
        return result
    }

    override fun showDialog(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
        val fragment = SecurityCheckFragment().also {
            it.onResultCallback = callback
        }
        FragmentHelper.showFragment(activity.supportFragmentManager, fragment, parent.id, "")
    }

    override fun createInfo(): SceneItem {
        val category = SceneCategory.WIFI
        val text = StringCipher.decrypt(byteArrayOf(), 151)
        val highlight = StringCipher.decrypt(byteArrayOf(), 229)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a color
        // string Android accepts, so createInfo fails instead of returning an item.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 149))
        // Emphasize the highlighted part of the text with size, color and style spans
        val content = SpannableString(text)
        // A parsed value of 0, which is fully transparent black, skips all three spans and leaves
        // the hint as plain text.
        if (highlightColor != 0) {
            val start = text.indexOf(highlight)
            // indexOf returns -1 when the highlight is absent, which leaves the hint unstyled, and
            // only the first occurrence is ever styled.
            if (start >= 0) {
                val end = highlight.length + start
                // For text "Scan now" with highlight "now", start is 4 and end is 7. The size is
                // 30 dp, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                content.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.setColorSpan(highlightColor, content, start, highlight.length + start, 33)
                SpanHelper.setStyleSpan(1, content, start, highlight.length + start, 33)
            }
        }
        return SceneItem(
            11,
            StringCipher.decrypt(byteArrayOf(), 38),
            StringCipher.decrypt(byteArrayOf(), 8),
            StringCipher.decrypt(byteArrayOf(), 246),
            "",
            StringDecoder.decode(byteArrayOf(), 9),
            StringCipher.decrypt(byteArrayOf(), 98),
            StringCipher.decrypt(byteArrayOf(), 84),
            StringDecoder.decode(byteArrayOf(), 215),
            category = category,
            sceneHint = content,
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__safe_function
    }
}
