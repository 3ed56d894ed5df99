/*
 * Defines a PowerSaveScenes card for scene type 13 in the WIFI category, with its info item built
 * from decoded strings. Its hint is a SpannableString with one highlighted part, built by the same
 * buildMessage logic that PreventCard uses.
 */
package app.scenes.function

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.vellafen.sceneslib.entity.SceneCategory
import lib.xorcipher.StringDecoder
import app.scenes.main.SceneResources
import app.data.records.SceneItem
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.span.style.SpanHelper

class SavingCard : PowerSaveScenes() {
    /**
     * Appends ids 13, 2 and 1 after the parent's list. If the parent already holds any of them,
     * the list gets duplicates, because addAll does not check.
     */
    override fun getTypeIds(): MutableList<Int> = super.getTypeIds().also {
        it.addAll(listOf(13, 2, 1))
    }

    /**
     * Type id 13 matches the first id added in getTypeIds. The fifth field is an empty string.
     */
    override fun createInfo() = SceneItem(
        13,
        ByteStringDecoder.decode(byteArrayOf(), 0x61),
        StringDecoder.decodeString(byteArrayOf(), 0x2e),
        ByteStringDecoder.decode(byteArrayOf(), 0x97),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 0x53),
        ByteStringDecoder.decode(byteArrayOf(), 0xa7),
        ByteStringDecoder.decode(byteArrayOf(), 0x61),
        ByteStringDecoder.decode(byteArrayOf(), 0x94),
        category = SceneCategory.WIFI,
        sceneHint = buildMessage(
            ByteStringDecoder.decode(byteArrayOf(), 0x2d),
            ByteStringDecoder.decode(byteArrayOf(), 9),
            ByteStringDecoder.decode(byteArrayOf(), 0xef)
        )
    )

    // Spans the first occurrence of highlight in content with a 30dp size, the given color and a style.
    private fun buildMessage(content: String, highlight: String, color: String): SpannableString {
        // An unparseable color string throws IllegalArgumentException here, and a parsed value of
        // 0 skips all spans.
        val parseColor = Color.parseColor(color)
        val message = SpannableString(content)
        if (parseColor != 0) {
            val start = content.indexOf(highlight)
            // indexOf returns -1 when highlight is missing, so no span is set. Only the first
            // match is styled.
            if (start >= 0) {
                val end = highlight.length + start
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays
                // unstyled. For example, content "Saving 20%" with highlight "20%" gives start 7
                // and end 10.
                message.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelper.applyColorSpan(parseColor, message, start, highlight.length + start, 33)
                SpanHelper.applyStyleSpan(1, message, start, highlight.length + start, 33)
            }
        }
        return message
    }

    override fun getIconRes() = SceneResources.ic_saving_function
}
