/*
 * Fills in a fixed Decision for this registry item and, whenever a refresh is checked, rewrites
 * that decision's prompt to show a retry count. The count comes from an AdRefresher found in
 * TaskRegistry under a shared page key. shouldRefresh builds the prompt as a SpannableString in
 * which the count text is coloured and bold, then stores it on the item's scope. No overlay group
 * is offered.
 */
package app.battery.popup.fragment

import android.graphics.Color
import android.text.SpannableString
import app.ads.gate.TaskRegistry
import app.ads.refresh.AdRefresher
import app.common.codec.strings.decoder.StringDecoder
import app.common.text.builder.StringBuilderDecoder
import app.data.remote.model.Decision
import app.data.remote.model.NamedGroup
import app.feed.ui.NewsTabIds
import app.navigation.SharedKeys
import app.registry.items.RegistryItem
import strings.cipher.XorCipher

class HighlightPopup : RegistryItem() {
    override fun createScope(): Decision {
        return Decision(
            9,
            XorCipher.decode(byteArrayOf(), 35),
            "",
            "",
            XorCipher.decode(byteArrayOf(), 3),
            XorCipher.decode(byteArrayOf(), 30),
            XorCipher.decode(byteArrayOf(), 158),
            "",
            "",
            false
        ).also {
            // Index set after construction, as Decision's constructor here takes no index.
            it.index = 25
        }
    }

    override fun getIconResId(): Int {
        return NewsTabIds.img_pop_phone_screen
    }

    override suspend fun shouldRefresh(builder: Any?): Boolean {
        val task = TaskRegistry.getInstance().find(SharedKeys.keyPageIndex)
        if (task is AdRefresher) {
            // Shown count is one less than retryCount, so a retryCount of 3 displays 2.
            val count = StringBuilder().append(task.retryCount - 1)
            val countText = StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 45, count)
            val decision = scope
            val content = XorCipher.decode(byteArrayOf(), 165) + countText + ""
            // Color.parseColor throws IllegalArgumentException on an unrecognised colour string,
            // which would propagate out of this suspend call.
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 116))
            // Only the count text is a key, so only that part of the prompt gets spans.
            val keys = arrayOf<String?>(countText)
            val spannable = SpannableString(content)
            // Colour and embolden the first occurrence of each key (33 = SPAN_EXCLUSIVE_EXCLUSIVE)
            if (color != 0) {
                for (key in keys) {
                    if (key != null) {
                        val start = content.indexOf(key)
                        if (start < 0) {
                            // Stops the loop at the first key absent from the content; with one
                            // key this just skips styling.
                            break
                        }
                        StringBuilderDecoder.setColorSpan(color, spannable, start, key.length + start, 33)
                        StringBuilderDecoder.setStyleSpan(1, spannable, start, key.length + start, 33)
                    }
                }
            }
            // Prompt is replaced even when no span was applied.
            decision.prompt = spannable
        }
        // Returns true whether or not an AdRefresher was found.
        return true
    }

    override fun getOverlay(): NamedGroup? {
        return null
    }
}
