/*
 * Supplies the scene guide for type ids 2 and 13. It adds these ids to the base guide's list and
 * shows a CoolDownFragment as its dialog. createInfo builds a SceneItem of type 2 from numbered
 * decoded strings, and styles one keyword inside its hint text.
 */
package app.scenes.function

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.assets.FragmentLogger
import app.cooldown.view.CoolDownFragment
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import app.scenes.SceneResources
import app.strings.StringDecoder
import app.text.TextDecoder
import scenes.guide.SceneGuide

class CoolingScenesFunction : SceneGuide() {
    /**
     * addAll changes whatever list super returns, so the result holds the base ids followed by 2
     * and 13.
     */
    override fun getTypeIds(): MutableList<Int> {
        val mutableList = super.getTypeIds()
        mutableList.addAll(listOf(2, 13))
        return mutableList
    }

    override fun showDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Callback2<Boolean>
    ) {
        // The visibility callback is set before the fragment is given to the fragment manager.
        val fragment = CoolDownFragment().also { it.visibilityCallback = callback }
        FragmentLogger.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    override fun createInfo(): SceneItem {
        val what =  StringDecoder.decode(ByteArray(0),136)
        val who =  StringDecoder.decode(ByteArray(0),45)
        val where =  TextDecoder.decode(ByteArray(0),22)
        val `when` =  StringDecoder.decode(ByteArray(0),1)
        val why =  StringDecoder.decode(ByteArray(0),230)
        val how =  TextDecoder.decode(ByteArray(0),45)
        val where1 =  TextDecoder.decode(ByteArray(0),154)
        val what1 =  StringDecoder.decode(ByteArray(0),94)
        val num =  TextDecoder.decode(ByteArray(0),112)
        val `object` =  TextDecoder.decode(ByteArray(0),232)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse. A result equal
        // to Color.TRANSPARENT (0) skips the styling below.
        val objectColor = Color.parseColor(TextDecoder.decode(ByteArray(0),161))
        val max = SpannableString(num)
        // 在 num 中放大、加粗并着色首次出现的 object
        if (objectColor != Color.TRANSPARENT) {
            // Only the first match is styled. indexOf returns -1 when the keyword is absent, which
            // leaves the hint unstyled. For example, a start of 4 and a length of 3 give an end of
            // 7, which is exclusive.
            val startIndex = num.indexOf(`object`)
            if (startIndex >= 0) {
                val endIndex = startIndex + `object`.length
                // The three spans share one range and flag 33, which is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Text inserted at either edge is therefore not
                // styled, and true makes the size of 30 a dip value.
                max.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, 33)
                max.setSpan(
                    ForegroundColorSpan(objectColor),
                    startIndex,
                    startIndex + `object`.length,
                    33
                )
                max.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + `object`.length,
                    33
                )
            }
        }
        return SceneItem(
            2,
            what,
           who,
            where,
            `when`,
            why,
            how,
            where1,
            what1,
            sceneHint = max
        )
    }

    override fun getIconRes(): Int {
            return SceneResources.ic_cooling_function
    }

    /**
     * The ranges 0 to 66 and 66 to 92 are adjacent.
     */
    override fun buildCardConfig(): ResourceEntry {return  ResourceEntry("",StringDecoder.decode(ByteArray(0),179),null,IntPair(0,66),IntPair(66,92))}
}
