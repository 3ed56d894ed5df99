package app.dialog.reward.listener

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.award.common.ui.databinding.RedPacketAmountBinding
import animation.driver.value.AnimationEvent
import app.util.span.helper.Analytics
import o00OOO0O.o0oooOo0.ooOOoO0_2

class RedPacketAmountObserver<T>(private val lambda: RedPacketDataLambda) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws ClassCastException if the observed value is not an AnimationEvent.
        val state = value as AnimationEvent
        if (state.isTagged()) {
            val amountText = (lambda.dialog.binding as RedPacketAmountBinding).amountText
            val text = Analytics.appendSuffix(StringBuilder(), state.aspectRatio, '\u5143')
            val amount = state.aspectRatio
            val color = Color.parseColor(ooOOoO0_2.oOOooo00(byteArrayOf(), 0xA6))
            val string = SpannableString(text)
            // Enlarges and colors the amount inside the text
            if (amount != null && color != 0) {
                val start = text.indexOf(amount)
                if (start >= 0) {
                    val end = amount.length + start
                    // The size is 53 dip, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    string.setSpan(AbsoluteSizeSpan(53, true), start, end, 33)
                    Analytics.setColorSpan(color, string, start, amount.length + start, 33)
                    amount.length
                }
            }
            amountText.text = string
        }
    }
}
