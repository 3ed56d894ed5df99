/*
 * Defines another antivirus scene for the guide. getExtraView returns a group of three tagged
 * actions, and getTypeIds adds type 23 to the inherited ids. buildCardConfig and getIconRes give
 * the card its resources. createInfo builds a SceneItem of type 23 in the CLEANER category. Its
 * hint is a SpannableString in which the first occurrence of a keyword is resized, then given
 * colour and style spans through SpanUtils.
 */
package app.scenes.function

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.common.text.span.SpanUtils
import app.scenes.lib.SceneResources
import scenes.guide.SceneGuide
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

/**
 * 防病毒场景 - 继承SceneGuide实现
 */
class AntivirusScenes : SceneGuide() {

    /**
     * None of the three actions does real work. Each suspends for 700 ms and then returns true. A
     * consumer running them one after another sees three successes over about 2.1 s.
     */
    override fun getExtraView(): SceneGroup {
        val tasks = mutableListOf(
            TaggedAction(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 226)) {
                delay(700)
                true
            },
            TaggedAction(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 0)) {
                delay(700)
                true
            },
            TaggedAction(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 178)) {
                delay(700)
                true
            }
        )

        return SceneGroup(
            groupName = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 174),
            groupId = "",
            items = tasks
        )
    }

    override fun getTypeIds(): MutableList<Int> {
        // `also` adds to the list that super returned and returns that same list. addAll does not
        // remove duplicates, so 23 appears twice if super already lists it.
        return super.getTypeIds().also {
            it.addAll(mutableListOf(23))
        }
    }

    override fun getIconRes(): Int = SceneResources.ic_antivirus_function

    override fun buildCardConfig(): ResourceEntry {
        // `end` spans 0 to 0x3f (63) and `step` spans 0x3f to 0x5d (63 to 93), so the two pairs
        // meet at 63. `start` is null.
        return ResourceEntry(
            keyName = "",
            valueName = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 188),
            start = null,
            end = IntPair(0, 0x3f),
            step = IntPair(0x3f, 0x5d)
        )
    }

    override fun createInfo(): SceneItem {
        val bgResId = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 159)
        val iconRes = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 126)
        val functionUrl = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 211)
        val nameResTextRes = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 118)
        val nameResText = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 24)
        val functionClz = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 183)
        val subtitleText = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 152)
        val category = SceneCategory.CLEANER
        val describeText = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 89)
        val mainColorText = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 20)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. Nothing
        // catches it here, so createInfo would fail.
        val mainColor = Color.parseColor(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 11))
        val spannableString = SpannableString(describeText)
        // 突出显示描述中的关键字
        if (mainColor != 0) {
            // indexOf finds only the first match. For example, a keyword of length 4 found at
            // index 5 gives start 5 and end 9, with end exclusive.
            val start = describeText.indexOf(mainColorText)
            if (start >= 0) {
                val end = mainColorText.length + start
                // Passing true makes the size 30 dp rather than 30 px. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside
                // the span.
                spannableString.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanUtils.setColorSpan(mainColor, spannableString, start, mainColorText.length + start, 33)
                SpanUtils.setStyleSpan(1, spannableString, start, mainColorText.length + start, 33)
            }
        }

        // sceneHint receives the SpannableString even when no span was applied, in which case it
        // holds only the plain description.
        return SceneItem(
            type = 23,
            sceneName = bgResId,
            sceneTitle = iconRes,
            sceneKey = functionUrl,
            sceneIcon = "",
            sceneUrl = nameResTextRes,
            sceneSummary = nameResText,
            sceneLabel = functionClz,
            sceneTag = subtitleText,
            category = category,
            sceneHint = spannableString
        )
    }
}
