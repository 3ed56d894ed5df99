/*
 * Builds a scene card that reports how full external storage is and offers three actions that add
 * up file sizes. The used percentage is computed once, when the object is constructed, and stored
 * in usedPercent. createInfo puts that text into a SpannableString and styles it. getExtraView
 * builds three actions that all write to one running total: two launch scans that add each
 * reported file size, and then every action refreshes the label through updateInfo. Because the
 * total is never reset, it keeps growing across actions, and a scan can still be running when its
 * action returns.
 */
package app.scenes.function

import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import app.storage2.ScopeHelper
import app.junk.scan.SyncManager
import app.cache.lazy.RequestCache
import app.junk.scan.SyncManager.Builder
import app.apk.scan.ApkScanner
import app.apk.scan.UserAppsTask
import app.scenes.core.SceneResources
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.data.records.TaggedAction
import app.network.connectivity.NetworkData
import scenes.guide.SceneGuide
import app.util.span.helper.SpanHelper
import app.util.text.codec.bytes.ByteStringDecoder
import codec.text.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

open class PhoneSpeedScene : SceneGuide() {

    /**
     * Fixed at construction, for example "75.67%", so the card does not follow later storage
     * changes.
     */
    @JvmField
    val usedPercent: String

    init {
        var path: File = Environment.getExternalStorageDirectory()
        var stat: StatFs = StatFs(path.getPath())
        var blockCount: Long = stat.getBlockCount().toLong()
        var availableBlocks: Long = stat.getAvailableBlocks().toLong()
        // blockSize cancels out of the ratio. With 1000 blocks and 250 available, the result is (1
        // - 250/1000) * 100 = 75.0. If blockCount is zero the ratio is NaN, and BigDecimal(NaN)
        // throws NumberFormatException.
        var blockSize: Double = stat.getBlockSize().toLong().toDouble()
        // Used share of external storage in percent
        var usedPercentValue: Double =
            (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        var decimal: BigDecimal? = BigDecimal(usedPercentValue)
        if (decimal != null) {
            // RoundingMode.DOWN truncates instead of rounding, so 75.678 becomes 75.67. A whole
            // value prints as "75.0%" because Double's toString is used.
            var bigDecimal: BigDecimal = decimal.setScale(2, RoundingMode.DOWN)
            if (bigDecimal != null) {
                usedPercentValue = bigDecimal.toDouble()
            }
        }
        usedPercent = "" + usedPercentValue + "%"
    }

    override fun buildCardConfig(): ResourceEntry {
        return ResourceEntry("", ByteStringDecoder.decodeBytes(byteArrayOf(), 249), null, IntPair(0, 60), IntPair(60, 117))
    }

    override fun getTypeIds(): MutableList<Int> {
        var resultList = super.getTypeIds()
        // Adds four IDs to the list that the parent returns, keeping the parent's entries.
        resultList.addAll(listOf(1, 8, 10, 16))
        return resultList
    }

    override fun createInfo(): SceneItem {
        var processName = StringDecoder.decodeString(byteArrayOf(), 91)
        var businessSpace = StringDecoder.decodeString(byteArrayOf(), 167)
        val launchActivity = ByteStringDecoder.decodeBytes(byteArrayOf(), 8)
        val launchPage = StringDecoder.decodeString(byteArrayOf(), 185)
        val tip = StringDecoder.decodeString(byteArrayOf(), 78)
        val tipIcon = StringDecoder.decodeString(byteArrayOf(), 197)
        val summary = ByteStringDecoder.decodeBytes(byteArrayOf(), 167)
        // The percentage is appended last, but indexOf below styles its first occurrence, which
        // could fall earlier if the prefix contains the same text.
        val payload = ByteStringDecoder.decodeBytes(byteArrayOf(), 66) + usedPercent
        val usedPercentStr = usedPercent.toString()
        val textColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 86))        // Highlight color for the used percentage
        val spannableString = SpannableString(payload)
        // parseColor returns 0 only for fully transparent black, so that colour leaves the text
        // unstyled.
        if(textColor != 0) {
            val usedIndex = payload.indexOf(usedPercentStr, 0, false)
            if(usedIndex >= 0) {
                val usedEndIndex = usedIndex + usedPercentStr.length
                // The flag true makes 30 a dip size; the range ends just past the percent sign.
                spannableString.setSpan(AbsoluteSizeSpan(30, true), usedIndex, usedEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setColorSpan(textColor, spannableString, usedIndex, usedIndex + usedPercentStr.length, SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanHelper.setStyleSpan(BOLD, spannableString, usedIndex, usedIndex + usedPercentStr.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return SceneItem(1, processName, businessSpace, launchActivity, launchPage, tip, tipIcon, "", summary, null, 0L, SceneCategory.ALL, spannableString)
    }

    override fun getIconRes(): Int {
        return SceneResources.ic__mobilacceleration_function
    }

    private fun updateInfo(scene: PhoneSpeedScene, size: Long) {
        scene.getInfo().sceneLabel = (if (ScenesManager.getIns().isForbid) {
            ByteStringDecoder.decodeBytes(byteArrayOf(), 229)
        } else {
            // Both bounds are inclusive, so time is a random value from 400 to 700.
            var time: Long = (400L..700L).random()
            scene.buildSizeText(size, time)
        })
    }

    override fun getExtraView(): SceneGroup {
        val modeTime = 1000L
        val connectInfo = NetworkData.getInstance().connectInfo.value
        // This single captured variable is shared by all three actions, which add to it and read
        // it without ever resetting it.
        var totalSize: Long = 0
        val actions = ArrayList<TaggedAction>()
        val action1 = TaggedAction(ByteStringDecoder.decodeBytes(byteArrayOf(), 219)) {
            // launch returns at once, so the action finishes after its delay whether or not the
            // scan has completed; the label updates only when the scan itself ends.
            ScopeHelper.launch {
                val builder = Builder()
                builder.setLimit(1)
                builder.setItems(arrayListOf(UserAppsTask()))
                builder.listener = null
                // The callback runs once per entry that the scan reports, adding that entry's size
                // to the shared total.
                RequestCache.instance.launchRequest(SyncManager(builder)) { fileEntry ->
                    totalSize += fileEntry.size
                }
                updateInfo(this@PhoneSpeedScene, totalSize)
            }
            delay(modeTime)
            true
        }
        actions.add(action1)
        val action2 = TaggedAction(ByteStringDecoder.decodeBytes(byteArrayOf(), 63)) {
            // Reports whatever total exists now: 0 before any scan has run, or a partial sum while
            // a scan is still in progress.
            updateInfo(this@PhoneSpeedScene, totalSize)
            delay(modeTime)
            true
        }
        actions.add(action2)
        val action3 = TaggedAction(ByteStringDecoder.decodeBytes(byteArrayOf(), 171)) {
            ScopeHelper.launch {
                val builder = Builder()
                // Same flow as the first action, but with a limit of 8 and an ApkScanner task,
                // adding to the same total.
                builder.setLimit(8)
                builder.setItems(arrayListOf(ApkScanner()))
                builder.listener = null
                RequestCache.instance.launchRequest(SyncManager(builder)) { fileEntry ->
                    totalSize += fileEntry.size
                }
                updateInfo(this@PhoneSpeedScene, totalSize)
            }
            delay(modeTime)
            true
        }
        actions.add(action3)
        return SceneGroup(StringDecoder.decodeString(byteArrayOf(), 165), "", actions)
    }
}
