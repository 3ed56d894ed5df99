/*
 * Describes one scene of type 12: its icon, card ranges, recommended and type ids, a display
 * record built from decoded text, and which fragment fills a given container. Most methods check
 * ScenesManager's permission-denied flag. When it is set, they switch to report fragments or a
 * single recommended id instead of the parent's behaviour. createInfo styles part of the hint text
 * before returning it in the SceneItem.
 */
package app.scenes.function

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.scenes.common.fragment.FragmentHelper
import app.scenes.feature.SceneResources
import scenes.guide.SceneGuide
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import app.scenes.landing.header.report.LandingHeaderReportFragment
import app.landing.content.LandingReportFragment
import app.scenes.networktest.NetworkTestFragment
import app.support.helpers.text.StringBuilderDecoder
import app.support.strings.text.codec.StringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import o00OOO0O.o0oooOo0.ooOOoO0_2
import toolkit.collect.base.arrays.AnnotationArrays

class VelocityLandingStyle : SceneGuide() {
    override fun getIconRes(): Int = SceneResources.ic_velocity_function

    override fun buildCardConfig(): ResourceEntry {
        // The three IntPair values are contiguous: each starts where the previous one ends (0 to
        // 33, 33 to 52, 52 to 69).
        return ResourceEntry(
            "",
            ooOOoO0_2.oOOooo00(byteArrayOf(), 105),
            IntPair(0, 33),
            IntPair(33, 52),
            IntPair(52, 69)
        )
    }

    override fun getRecommendIds(): List<Int> {
        return if (ScenesManager.getInstance().isPermissionDenied) {
            // With permission denied, take(1) yields at most one id: the first of unshownIds, or
            // an empty list if it has none.
            AnnotationArrays.asList(unshownIds).take(1)
        } else {
            super.getRecommendIds()
        }
    }

    override fun getTypeIds(): MutableList<Int> {
        val typeIds = super.getTypeIds()
        // Adds 12 to the parent's list, the same type that createInfo gives its SceneItem.
        typeIds += (listOf(12))
        return typeIds
    }

    override fun createInfo(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 252);
        val headerTitle = ooOOoO0_2.oOOooo00(byteArrayOf(), 189);
        val cardTitle = ooOOoO0_2.oOOooo00(byteArrayOf(), 91);
        val summary = ooOOoO0_2.oOOooo00(byteArrayOf(), 17);
        val typeText = StringDecoder.decode(byteArrayOf(), 18)
        val data = ooOOoO0_2.oOOooo00(byteArrayOf(), 21)
        // The builder holds a decoded prefix and then a random whole number from 10 to 20
        // inclusive, such as 14. appendDecoded extends it into safetyText, so that text can differ
        // on each call.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 174))
            .append((10..20).random(Random.Default))
        val safetyText = StringBuilderDecoder.appendDecoded(byteArrayOf(), 67, builder)
        val iconUrl = ooOOoO0_2.oOOooo00(byteArrayOf(), 114)
        val tips = StringDecoder.decode(byteArrayOf(), 175)
        val reports = StringDecoder.decode(byteArrayOf(), 158)
        // Color.parseColor throws IllegalArgumentException if the decoded string is not a valid
        // color.
        val reportColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 140))

        val tipsSpan = SpannableString(tips);

        // A color of 0 is fully transparent, and in that case the hint stays unstyled.
        if (reportColor != 0) {
            val st = tips.indexOf(reports)

            // Only the first match of reports inside tips is styled, and none if indexOf returns
            // -1. For example, tips "see report" with reports "report" gives st 4 and ed 10.
            if (st >= 0) {
                val ed = st + reports.length;
                // The true flag makes 30 a dip size. EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge outside all three spans.
                tipsSpan.setSpan(AbsoluteSizeSpan(30, true), st, ed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringBuilderDecoder.applyColorSpan(reportColor, tipsSpan, st, st + reports.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringBuilderDecoder.applyStyleSpan(Typeface.BOLD, tipsSpan, st, st + reports.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Values go to fields whose names differ from the variables, such as summary into
        // sceneIcon, so this mapping alone decides what each field holds.
        return SceneItem(
            type = 12,
            sceneName = title,
            sceneTitle = headerTitle,
            sceneKey = cardTitle,
            sceneIcon = summary,
            sceneUrl = typeText,
            sceneSummary = data,
            sceneLabel = safetyText,
            sceneTag = iconUrl,
            sceneHint = tipsSpan
        )
    }

    override fun showFragment(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        if (ScenesManager.getInstance().isPermissionDenied) {
            // With permission denied, the header report fragment replaces the parent's fragment.
            FragmentHelper.show(activity.supportFragmentManager, LandingHeaderReportFragment(), container.id, "")
        } else {
            super.showFragment(activity, container, style)
        }
    }

    override fun showLanding(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        // showLanding never defers to the parent and always shows one of the two report fragments.
        if (ScenesManager.getInstance().isPermissionDenied) {
            FragmentHelper.show(activity.supportFragmentManager, LandingReportFragment(), container.id, "")
        } else {
            FragmentHelper.show(activity.supportFragmentManager, LandingHeaderReportFragment(), container.id, "")
        }
    }

    override fun showDialog(activity: FragmentActivity, container: ViewGroup, resultCallback: Callback2<Boolean>) {
        // The result callback is handed to the fragment, which is placed in the container by its
        // id with an empty tag, as in the other show calls.
        val fragment = NetworkTestFragment.newInstance(resultCallback)
        FragmentHelper.show(activity.supportFragmentManager, fragment, container.id, "")
    }
}
