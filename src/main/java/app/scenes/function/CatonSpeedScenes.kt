/*
 * Describes one scene for the SceneGuide base class: its card text, icon, type ids, a list of
 * steps and a set of card ranges. createInfo builds a SceneItem whose hint text has one substring
 * enlarged, coloured and bolded. getExtraView returns three tagged actions: the first two start an
 * app-scan request through RequestCache, and every action waits 700 ms before returning true.
 * Titles and labels come from decode and decodeString calls, each with its own key.
 */
package app.scenes.function

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.scenes.lib.SceneResources
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import scenes.guide.SceneGuide
import app.junk.scan.SyncManager
import app.cache.lazy.RequestCache
import app.apk.scan.AllAppsTask
import app.apk.scan.UserAppsTask
import app.util.span.ext.applyColorSpan
import app.util.span.ext.applyStyleSpan
import app.util.text.codec.xor.decode
import codec.text.decodeString
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay

class CatonSpeedScenes : SceneGuide() {
    override fun createInfo(): SceneItem {
        val title = decodeString(
            byteArrayOf(),
            xorKey = 0xA8
        )
        val category = decode(
            byteArrayOf(),
            key = 0xED
        )
        // The state line depends on the ScenesManager isShowPecker flag, so the same card can show
        // either of two texts.
        val stateText =
            if (ScenesManager.instance().isShowPecker) {
                decode(
                    byteArrayOf(),
                    key = 0xA2
                )
            } else {
                decodeString(
                    byteArrayOf(),
                    xorKey = 0xF4
                )
            }
        val unitTitle = decodeString(
            byteArrayOf(),
            xorKey = 0x1F
        )
        val unitSubtitle = decode(
            byteArrayOf(),
            key = 11
        )
        val extraText = decode(
            byteArrayOf(),
            key = 0x88
        )
        val actionText = decode(
            byteArrayOf(),
            key = 0xEF
        )
        val desc = decodeString(
            byteArrayOf(),
            xorKey = 0xEE
        )
        val highlightText = decodeString(
            byteArrayOf(),
            xorKey = 0x3E
        )
        // Color.parseColor throws on a string it cannot parse, so a bad colour text stops
        // createInfo before any SceneItem is built.
        val descColor =  Color.parseColor(
            decodeString(
                byteArrayOf(),
                xorKey = 0x8C
            )
        )
        val spannableString = SpannableString(desc)
        // Enlarge, colour and bold the highlighted part of the description
        if (descColor != 0) {
            // indexOf finds only the first occurrence and returns -1 when the highlight is absent,
            // in which case the hint stays unstyled.
            val startIndex = desc.indexOf(highlightText)
            if (startIndex >= 0) {
                // The three spans share one range. For a highlight at index 5 with length 4, they
                // cover characters 5 to 8, because the end index 9 is exclusive. The flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and AbsoluteSizeSpan(30, true) sets the size
                // to 30 dp.
                spannableString.setSpan(AbsoluteSizeSpan(30, true), startIndex, startIndex + highlightText.length, 33)
                applyColorSpan(
                    descColor, spannableString, startIndex, startIndex + highlightText.length, 33
                )
                applyStyleSpan(
                    1, spannableString, startIndex, startIndex + highlightText.length, 33
                )
            }
        }
        // The leading 16 is the same value that getTypeIds adds first.
        return SceneItem(
            16, title, category, stateText, "",
            unitTitle, unitSubtitle, extraText, actionText,
            sceneHint = spannableString
        )
    }
    override fun getIconRes(): Int {
        return SceneResources.ic_slowoptimization_function
    }
    override fun getTypeIds(): MutableList<Int> {
        // apply adds the four ids to the list returned by the base class and returns that same
        // list.
        return super.getTypeIds().apply { addAll(listOf(16, 10, 1, 8)) }
    }

    override fun getExtraView(): SceneGroup {
        val actions = ArrayList<TaggedAction>()
        actions.add(TaggedAction(
            decode(
                byteArrayOf(),
                key = 101
            )
        ) {
            // Starts a request for a single AllAppsTask with limit 16 and no listener. The empty
            // trailing lambda ignores the result, so the step does not wait for the scan to
            // finish.
            RequestCache.instance.launchRequest(SyncManager(SyncManager.Builder().apply {
                setLimit(16)
                setItems(ArrayList<AllAppsTask>().apply { add(
                    AllAppsTask()
                ) })
                listener = null
            })) {
            }
            // The 700 ms pause sets how long the step lasts, and true marks it as successful.
            delay(700)
            true
        })
        actions.add(TaggedAction(
            decodeString(
                byteArrayOf(),
                xorKey = 0xC9
            )
        ) {
            RequestCache.instance.launchRequest(SyncManager(SyncManager.Builder().apply {
                // Same pattern as the first step, but with one UserAppsTask and a limit of 1.
                setLimit(1)
                setItems(ArrayList<UserAppsTask>().apply { add(
                    UserAppsTask()
                ) })
                listener = null
            })) {
            }
            delay(700)
            true
        })
        actions.add(TaggedAction(
            decodeString(
                byteArrayOf(),
                xorKey = 0x37
            )
        ) {
            // This step starts no request and only waits before reporting true.
            delay(700)
            true
        })
        return SceneGroup(
            decodeString(
                byteArrayOf(),
                xorKey = 0xFC
            ),
            "",
            actions
        )
    }
    override fun buildCardConfig(): ResourceEntry {
        // The three IntPairs are contiguous, each starting where the previous one ends, and
        // together they span 0 to 94.
        return ResourceEntry(
            "",
            decodeString(
                byteArrayOf(),
                xorKey = 0x88
            ),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94)
        )
    }
}
