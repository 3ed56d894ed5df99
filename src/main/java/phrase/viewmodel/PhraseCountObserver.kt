/*
 * Reacts to a ScratchEvent by rewriting three counters on the PhraseFragment's binding: the
 * point's column, the session's remaining capacity, and a level-derived pending count that is also
 * stored on the fragment. Each label is assembled through TextOutlines and passed to applyCaption,
 * which colours and bolds the number inside the label.
 */
package phrase.viewmodel

import android.graphics.Color
import android.text.SpannableString
import android.widget.TextView
import androidx.lifecycle.Observer
import app.common.resource.strings.codec.StringCodec
import app.common.text.outline.TextOutlines
import app.mirorio.model.ScratchEvent
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PhraseCountObserver(
    val fragment: PhraseFragment,
) : Observer<Any> {

    override fun onChanged(payload: Any) {
        // The cast throws ClassCastException if the observed LiveData emits anything other than a
        // ScratchEvent.
        val event = payload as ScratchEvent
        val point = event.point

        val columnText = point.column.toString()
        val columnView = fragment.getBinding().tvQuestionCount
        val capturingLabel = TextOutlines.newBuilder(byteArrayOf(), 35, columnView)
            .append(ooOOoO0_2.oOOooo00(byteArrayOf(), 60))
            .append(columnText)
            .append('\u9898')
            .toString()
        columnView.applyCaption(
            caption = capturingLabel,
            highlight = columnText,
            color = Color.parseColor(StringCodec.decode(byteArrayOf(), 214)),
        )

        // Clamped so an overused session shows 0 instead of a negative count; for example,
        // capacity 3 and used 5 give 0.
        val remainingAttempts = (event.session.capacity - event.session.used).coerceAtLeast(0)
        val remainingText = remainingAttempts.toString()
        val attemptsView = fragment.getBinding().tvAttempts
        val attemptsLabel = TextOutlines.newBuilder(byteArrayOf(), 243, attemptsView)
            .append(StringCodec.decode(byteArrayOf(), 82))
            .append(remainingText)
            .append('\u6b21')
            .toString()
        attemptsView.applyCaption(
            caption = attemptsLabel,
            highlight = remainingText,
            color = Color.parseColor(StringCodec.decode(byteArrayOf(), 187)),
        )

        // Level 2 gives 3. Level 5 or higher gives zero or less and takes the else branch, and
        // that unclamped value is still stored in pendingCount.
        val attemptsLeft = 5 - event.session.level
        fragment.pendingCount = attemptsLeft

        if (attemptsLeft > 0) {
            val attemptsLeftText = attemptsLeft.toString()
            val pendingView = fragment.getBinding().tvRemaining
            val builder = TextOutlines.newBuilder(byteArrayOf(), 42, pendingView)
            TextOutlines.appendPart(byteArrayOf(), 152, builder, attemptsLeftText)
            val pendingLabel = TextOutlines.finish(byteArrayOf(), 95, builder)
            pendingView.applyCaption(
                caption = pendingLabel,
                highlight = attemptsLeftText,
                color = Color.parseColor(StringCodec.decode(byteArrayOf(), 232)),
            )
        } else {
            // Shows fixed text with no spans, so no number is highlighted.
            fragment.getBinding().tvRemaining.text = ooOOoO0_2.oOOooo00(byteArrayOf(), 198)
        }
    }

    // Colours and emboldens the first occurrence of [highlight] inside [caption], then shows it.
    private fun TextView.applyCaption(caption: String, highlight: String, color: Int) {
        val spannable = SpannableString(caption)
        // A colour of 0 skips styling and shows the plain caption.
        if (color != 0) {
            val start = caption.indexOf(highlight)
            // indexOf returns the first match only; -1 means the highlight is absent and the
            // caption stays unstyled.
            if (start >= 0) {
                TextOutlines.setForegroundSpan(color, spannable, start, start + highlight.length, 33)
                TextOutlines.setStyleSpan(1, spannable, start, start + highlight.length, 33)
            }
        }
        text = spannable
    }
}
