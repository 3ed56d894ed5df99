/*
 * Describes a popup that opens a pre-scene fragment and builds a Decision of type 2 whose message
 * has a coloured tail. Whatever the fragment reports, the outer callback always receives false.
 * canHandle accepts every context.
 */
package app.battery.popup.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.R
import app.adapt.model.ActionCallback
import app.data.remote.model.Decision
import app.registry.items.RegistryItem
import app.scenes.pre.ScenesPreFragment
import app.sdk.lifecycle.StringDecoder
import codec.text.TextDecoder

class WifiDisconnectPopup : RegistryItem() {

    /**
     * Wraps the caller's callback so the fragment's Boolean result is discarded.
     */
    override fun createFragment(callback: ActionCallback<Fragment, Boolean>): Fragment {
        return ScenesPreFragment.newInstance(object : ActionCallback<Fragment, Boolean> {
            override fun invoke(fragment: Fragment, data: Boolean) {
                // 始终以 false 回传给外部回调
                callback.accept(fragment, false)
            }
        })
    }

    override fun createScope(): Decision {
        val task = TextDecoder.decode(byteArrayOf(), 57)

        val block = StringDecoder.decode(byteArrayOf(), 72)

        val beat = TextDecoder.decode(byteArrayOf(), 237)

        val tag = StringDecoder.decode(byteArrayOf(), 129)

        val prefixText = StringDecoder.decode(byteArrayOf(), 59)
        val replaced = TextDecoder.decode(byteArrayOf(), 196)
        // The colour span below is computed from the two parts' lengths, so it covers exactly the
        // replaced portion at the end of fullText.
        val fullText = prefixText + replaced

        val spannable = SpannableString(fullText)
        // The span runs from the end of the prefix to the end of the text. With
        // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start would be coloured, but text
        // inserted at its end would not. If replaced is empty, the span is zero-length.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 84))),
            prefixText.length,
            replaced.length + prefixText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return Decision(2, task, block, "", beat, tag, spannable, "", "").apply {
            index = 26
        }
    }

    override fun getIconResId(): Int {
        return R.drawable.news_tp_pop_wifi_disconnect
    }

    /**
     * Returns true for any context, including null, so this popup is never filtered out here.
     */
    override fun canHandle(context: Any?): Boolean {
        return true
    }
}
