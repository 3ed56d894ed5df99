/*
 * Turns plain dialog text into text with up to two underlined, theme-colored links, each of which
 * logs an event and opens a destination through LinkNavigator. formatText copies the text, then
 * refactorSpans looks for one marker string at a time and wraps it in a LinkClickableSpan holding
 * a ConfirmAction. ConfirmAction is a function object with two shared instances, FIRST and SECOND,
 * which its integer id tells apart.
 */
package app.ui.tab.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.common.lib.core.arch.viewmodel.BaseViewModel
import app.base.common.lib.core.env.baseAppComponent
import app.base.common.lib.ui.utils.StatusBarUtils
import app.main.core.navigation.LinkNavigator
import app.cache.debug.EventDispatcher
import app.util.text.codec.impl.StringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2
import vendor.strings.XorCipher

class WelcomeTextViewModel : BaseViewModel() {
    val firstText = o0OOooO0_2<CharSequence>()
    val secondText = o0OOooO0_2<CharSequence>()
    fun formatText(cs: CharSequence): SpannableStringBuilder {
        // Spans go on this copy, so the caller's CharSequence is left unchanged.
        val sb = SpannableStringBuilder(cs)

        // Each marker is handled on its own; if one is absent, the result has no link for it.
        refactorSpans(sb, StringDecoder.decode(byteArrayOf(), 39), ConfirmAction.FIRST)
        refactorSpans(sb, XorCipher.decodeString(byteArrayOf(), 236), ConfirmAction.SECOND)
        return sb
    }

    // Makes the first occurrence of [origin] in [sb] a clickable link running [action].
    fun refactorSpans(sb: SpannableStringBuilder, origin: String, action: () -> Unit) {
        // A 4-character marker found at index 10 gets a span over [10, 14); -1 means not found, so
        // nothing is added. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge stays outside
        // the span.
        val index = sb.indexOf(origin)
        if (index == -1) return
        sb.setSpan(LinkClickableSpan(action), index, index + origin.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class LinkClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            (widget as? TextView)?.run { highlightColor = Color.TRANSPARENT }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The superclass sets the default link color and underline; the color is then replaced
            // with the theme color.
            super.updateDrawState(ds)
            ds.color = StatusBarUtils.getColor(baseAppComponent.themeColor())
            ds.isUnderlineText = true
        }
    }

    /**
     * The private constructor limits instances to FIRST and SECOND.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    private class ConfirmAction private constructor(private val id: Int) : () -> Unit {
        override fun invoke() {
            // Id 0 logs an event and then opens the primary link; id 1 does the same for the
            // secondary link.
            when (id) {
                0 -> {
                    EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 170))
                    LinkNavigator.openPrimaryLink()
                }
                1 -> {
                    EventDispatcher.trackEvent(StringDecoder.decode(byteArrayOf(), 254))
                    LinkNavigator.openSecondaryLink()
                }
                else -> throw NullPointerException()
            }
        }

        companion object {
            val FIRST = ConfirmAction(0)
            val SECOND = ConfirmAction(1)
        }
    }
}
