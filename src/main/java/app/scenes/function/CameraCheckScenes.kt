/*
 * Builds a scene guide entry of type 6 that uses the ic_camera_function icon. Its card config,
 * list item and tab group are built from strings decoded at runtime. createInfo decodes the text
 * fields and parses a color. When that color is nonzero, it styles the first match of a keyword
 * inside the hint text. getTypeIds adds 6 to the parent's type list, and getExtraView returns
 * three tabs whose actions each wait 700 ms and then report true.
 */
package app.scenes.function

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.scenes.core.SceneResources
import scenes.guide.SceneGuide
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import app.util.codec.text.bytes.ByteStringDecoder
import app.util.ui.span.SpanUtils
import codec.strings.StringDecoder
import kotlinx.coroutines.delay

class CameraCheckScenes : SceneGuide() {

    @Override
    override fun buildCardConfig(): ResourceEntry {
        return ResourceEntry(
            "",
            ByteStringDecoder.decode(byteArrayOf(
                
            ), 58),
            null,
            IntPair(0, 35),
            null
        )
    }

    override fun getTypeIds(): MutableList<Int> {
        // The parent's list is kept and 6 is appended to it. addAll does not drop duplicates, so a
        // parent list that already holds 6 ends up holding it twice.
        val list = super.getTypeIds()
        list.addAll(listOf(6))
        return list
    }

    @Override
    override fun createInfo(): SceneItem {
        // This value must match the id appended in getTypeIds.
        val type = 6
        val name = ByteStringDecoder.decode(byteArrayOf(
            
        ), 44)
        val title = ByteStringDecoder.decode(byteArrayOf(
            
        ), 252)
        val icon = ByteStringDecoder.decode(byteArrayOf(
            
        ), 248)
        val id = ByteStringDecoder.decode(byteArrayOf(
            
        ), 146)
        val tag = StringDecoder.decodeString(byteArrayOf(
            
        ), 150)
        val key = ByteStringDecoder.decode(byteArrayOf(
            
        ), 9)
        val hintAccess = StringDecoder.decodeString(byteArrayOf(
            
        ), 156)
        val hintContent = ByteStringDecoder.decode(byteArrayOf(
            
        ), 59)
        val keyword = ByteStringDecoder.decode(byteArrayOf(
            
        ), 33)
        val colorString = StringDecoder.decodeString(byteArrayOf(
            
        ), 93)
        // parseColor throws IllegalArgumentException if the decoded string is not a valid color. A
        // fully transparent color such as #00000000 parses to 0, and that skips all keyword
        // styling below.
        val color = Color.parseColor(colorString)


        val spannable = SpannableString(hintContent)
        if (color != 0) {
            // indexOf finds only the first match and returns -1 when there is none. For a hint
            // "abc KEY def" and keyword "KEY", start is 4 and end is 7, so only those three
            // characters get styled.
            val start = hintContent.indexOf(keyword)
            val end = start + keyword.length
            // The 30 passed to AbsoluteSizeSpan is read as dip, not pixels, because its second
            // argument is true.
            if (start >= 0) {
                // 文字大小（只对关键字）
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // 文字颜色（只对关键字）
                SpanUtils.setColorSpan(
                    color,
                    spannable,
                    start,
                    start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // This span covers the same range as the size and color spans. With
                // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range does not
                // take on the styling.
                SpanUtils.setStyleSpan(
                    Typeface.BOLD,            // 加粗
                    spannable,
                    start,
                    start + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The fields are not mapped by name: icon goes to sceneKey, id to sceneUrl, tag to
        // sceneSummary, key to sceneLabel and hintAccess to sceneTag. sceneHint receives the
        // styled spannable, not the plain hint string.
        return SceneItem(
            type = type,
            sceneName = name,
            sceneTitle = title,
            sceneKey = icon,
            sceneIcon = "",
            sceneUrl = id,
            sceneSummary = tag,
            sceneLabel = key,
            sceneTag = hintAccess,
            sceneHint = spannable
        )
    }

    @Override
    override fun getIconRes(): Int = SceneResources.ic_camera_function

    @Override
    override fun getExtraView(): SceneGroup {
        // The three tabs keep their insertion order. Each action is a suspending lambda that waits
        // 700 ms and then returns true.
        val tabItems = mutableListOf<TaggedAction>().apply {
            add(
                TaggedAction(
                    tag = StringDecoder.decodeString(byteArrayOf(
                        
                    ), 180),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaggedAction(
                    tag = StringDecoder.decodeString(byteArrayOf(
                        
                    ), 54),
                    action = {
                        delay(700)
                        true
                    }
                )
            )
            add(
                TaggedAction(
                    tag = StringDecoder.decodeString(byteArrayOf(
                        
                    ), 136),
                    action = {
                        delay(700)
                        true
                    }
                )
            )

        }

        return SceneGroup(
            groupName = StringDecoder.decodeString(byteArrayOf(
                
            ), 88),
            groupId = "",
            items = tabItems
        )
    }

}
