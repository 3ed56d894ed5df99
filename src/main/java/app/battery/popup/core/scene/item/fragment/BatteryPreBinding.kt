/*
 * Reports how much cached data a lazily built scanner finds and offers actions to remove it.
 * shouldRefresh clears the item list and running total, reloads every item through the scanner
 * while summing their weights, then rebuilds the scope's prompt and footer texts. Both texts are
 * built the same way: the formatted size is put into a decoded template, and that substring is
 * colored and bolded. The first overlay action deletes each listed item and subtracts its weight,
 * and canHandle compares the total against a fixed threshold.
 */
package app.battery.popup.core.scene.item.fragment

import android.graphics.Color
import android.text.SpannableString
import kotlinx.coroutines.delay
import guard.text.XorCipher
import app.feed.ui.NewsTabIds
import app.data.remote.model.Decision
import app.data.remote.model.NamedAction
import app.data.remote.model.NamedGroup
import app.registry.items.RegistryItem
import app.adapt.model.MenuRow
import app.cache.task.single.CacheTask
import app.apk.scan.SingleAppTask as ApkScanner
import app.common.util.text.format.size.CacheEntryStore
import app.support.span.helper.Analytics
import app.support.strings.codec.decoder.ByteStringDecoder

class BatteryPreBinding : RegistryItem() {

    /**
     * Created on first access, so the scanner is only built once shouldRefresh or an overlay
     * action needs it.
     */
    private val storeLazy: Lazy<CacheTask> = lazy { ApkScanner(ByteStringDecoder.decode(byteArrayOf(), 196), XorCipher.decode(byteArrayOf(), 13)) }

    /**
     * Filled by shouldRefresh and walked by the first overlay action when deleting.
     */
    private val items = mutableListOf<MenuRow>()
    /**
     * Running sum of the loaded items' weights; it starts at 0 and is rebuilt on each refresh.
     */
    private var cacheSize = 0L

    private fun buildSummaryText(): CharSequence {
        // Number and unit are joined into one string, and that string is searched for later in the
        // finished text to place the span.
        val u = CacheEntryStore.formatSize(cacheSize) + CacheEntryStore.formatUnit(cacheSize)
        val b = StringBuilder()
        Analytics.append(byteArrayOf(), 140, b, u)
        val p = Analytics.toText(byteArrayOf(), 168, b)
        val embeddedKeys = arrayOf<String?>(u)

        val s = SpannableString(p)
        val c = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 65))

        // A parsed color of 0 skips all styling, so the text is returned plain.
        if (c != 0) {
            embeddedKeys.forEach { k ->
                if (k != null) {
                    val start = p.indexOf(k)

                    // If the size string does not occur in the text, the unstyled spannable is
                    // returned at once.
                    if (start < 0) return s

                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                    // span does not take the color or bold.
                    Analytics.applyColor(c, s, start, start + k.length, 33)
                    Analytics.applyStyle(android.graphics.Typeface.BOLD, s, start, start + k.length, 33)
                }
            }
        }

        return s
    }

    override fun getIconResId() = NewsTabIds.news_icon_pop_wechat

    private fun buildDetailText(): CharSequence {
        val u = CacheEntryStore.formatSize(cacheSize) + CacheEntryStore.formatUnit(cacheSize)
        val b = StringBuilder()
        Analytics.append(byteArrayOf(), 106, b, u)
        val p = Analytics.toText(byteArrayOf(), 64, b)
        val embeddedKeys = arrayOf<String?>(u)

        val s = SpannableString(p)
        val c = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 147))

        if (c != 0) {
            embeddedKeys.forEach { k ->
                if (k != null) {
                    val start = p.indexOf(k)

                    if (start < 0) return s

                    Analytics.applyColor(c, s, start, start + k.length, 33)
                    Analytics.applyStyle(android.graphics.Typeface.BOLD, s, start, start + k.length, 33)
                }
            }
        }

        return s
    }

    /**
     * Evaluated while cacheSize is still 0, so prompt and footer show a zero size until
     * shouldRefresh replaces them.
     */
    override fun createScope() = Decision(
        type = 1,
        tag = XorCipher.decode(byteArrayOf(), 69),
        summary = ByteStringDecoder.decode(byteArrayOf(), 204),
        "",
        hint = XorCipher.decode(byteArrayOf(), 199),
        prompt = buildDetailText(),
        subtitle = ByteStringDecoder.decode(byteArrayOf(), 22),
        text = XorCipher.decode(byteArrayOf(), 217),
        footer = buildSummaryText(),
    ).also { pick ->
        pick.index = 11
        pick.message = ""
    }

    override suspend fun shouldRefresh(action: Any?): Boolean {
        try {
            // Clearing both first keeps a repeated refresh from counting the same items twice.
            items.clear()
            cacheSize = 0L
            storeLazy.value.load { item ->
                items.add(item)
                cacheSize += item.weight
            }
            scope.prompt = buildDetailText()
            scope.footer = buildSummaryText()
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun getOverlay() = NamedGroup(groupId = ByteStringDecoder.decode(byteArrayOf(), 11), groupName = "", members = arrayListOf(
        NamedAction(name = XorCipher.decode(byteArrayOf(), 58), action = {
            items.forEach { item ->
                storeLazy.value.delete(item)
                // Once all listed items are processed, cacheSize has been reduced by their summed
                // weight.
                cacheSize -= item.weight
            }
            delay(700L)
            true
        }),
        NamedAction(name = XorCipher.decode(byteArrayOf(), 228), action = {
            delay(700L)
            true
        }),
        NamedAction(name = XorCipher.decode(byteArrayOf(), 192), action = {
            delay(700L)
            true
        }),
    ))

    /**
     * 20L * 1024 * 1024 = 20,971,520, so a total of exactly that returns false and one more
     * returns true.
     */
    override fun canHandle(action: Any?) = cacheSize > 20L * 1024 * 1024

    companion object {
        init {
            // Runs a decoder call when the class is loaded; the result is discarded.
            XorCipher.decode(byteArrayOf(), 195)
        }
    }
}
