/*
 * Defines a SceneGuide card for scene type 14 in the WIFI category, built from decoded strings.
 * The landing and dialog overrides mount network-check fragments into the container whose id is
 * root.id. The hint is a SpannableString whose highlighted part is larger, colored and styled.
 * showDialog hands the caller's result callback to its fragment before the fragment is shown.
 */
package app.scenes.function

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import lib.xorcipher.StringDecoder
import app.adapt.model.Callback2
import app.scenes.main.SceneResources
import app.landing.networkcheck.header.NetworkCheckFragment
import app.landing.networkcheck.header.NetworkCheckHeaderFragment
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import app.assets.FragmentLogger
import scenes.guide.SceneGuide
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.span.style.SpanHelper

class PreventCard : SceneGuide() {
    /**
     * The card config has an empty first field, one decoded string, two IntPair values and a null
     * last field.
     */
    override fun buildCardConfig() = ResourceEntry(
        "",
        ByteStringDecoder.decode(byteArrayOf(), 54),
        IntPair(0, 23),
        IntPair(0x17, 0x74),
        null
    )

    /**
     * Keeps every id the parent returns and appends 14, matching the id passed to SceneItem in
     * createInfo.
     */
    override fun getTypeIds(): MutableList<Int> = super.getTypeIds().also {
        it.addAll(listOf(14))
    }

    /**
     * Puts the header fragment into the root container with an empty tag.
     */
    override fun showLanding(activity: FragmentActivity, root: ViewGroup, style: ScenesLandingStyle) {
        FragmentLogger.showFragment(activity.supportFragmentManager, NetworkCheckHeaderFragment(), root.id, "")
    }

    /**
     * The callback is set inside apply, so it is already in place when showFragment adds the
     * fragment.
     */
    override fun showDialog(activity: FragmentActivity, root: ViewGroup, resultCallback: Callback2<Boolean>) {
        FragmentLogger.showFragment(activity.supportFragmentManager, NetworkCheckFragment().apply {
            this.resultCallback = resultCallback
        }, root.id, "")
    }

    /**
     * Type id 14 here must agree with getTypeIds. buildMessage builds the hint from three decoded
     * strings: content, highlight and color.
     */
    override fun createInfo() = SceneItem(
        14,
        StringDecoder.decodeString(byteArrayOf(), 0x2f),
        ByteStringDecoder.decode(byteArrayOf(), 0xa9),
        StringDecoder.decodeString(byteArrayOf(), 0x0c),
        ByteStringDecoder.decode(byteArrayOf(), 0x56),
        StringDecoder.decodeString(byteArrayOf(), 0x23),
        ByteStringDecoder.decode(byteArrayOf(), 0x3c),
        StringDecoder.decodeString(byteArrayOf(), 0xb2),
        ByteStringDecoder.decode(byteArrayOf(), 0x7e),
        category = SceneCategory.WIFI,
        sceneHint = buildMessage(
            ByteStringDecoder.decode(byteArrayOf(), 0x31),
            ByteStringDecoder.decode(byteArrayOf(), 0x3f),
            ByteStringDecoder.decode(byteArrayOf(), 0x7b)
        )
    )

    // Spans the first occurrence of highlight in content with a 30dp size, the given color and a style.
    private fun buildMessage(content: String, highlight: String, color: String): SpannableString {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // color string makes the whole createInfo call fail.
        val parseColor = Color.parseColor(color)
        val message = SpannableString(content)
        // A parsed value of 0, such as "#00000000", leaves the text without any spans.
        if (parseColor != 0) {
            // Only the first match gets spans. If highlight is absent, indexOf returns -1 and
            // nothing is set.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and true makes the size 30 dp. For content
                // "Save 30% now" and highlight "30%", start is 5 and end is 8, covering exactly
                // those three characters.
                message.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColorSpan(parseColor, message, start, highlight.length + start, 33)
                SpanHelper.applyStyleSpan(1, message, start, highlight.length + start, 33)
            }
        }
        return message
    }

    override fun getIconRes() = SceneResources.ic_prevent_function
}
