/*
 * Dialog fragment that shows a remaining count with one enlarged character and reveals a cancel
 * button through a timed chain. Factory.newInstance stores the count in the argument Bundle.
 * onActivityCreated reads the count back, fills the disposables holder with the timed chain, wires
 * the ad and cancel buttons, and formats the count text. onDestroyView calls oOooooO on the holder
 * and clears it.
 */
package app.award.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.award.databinding.RedPacketDialogBinding
import app.ui.util2.MessageHelper
import app.cache.debug.AppProxy
import app.protect.format.StringBuilderDecoder
import app.protect.text.decode.StringDecoder
import codec.XorCipher
import java.util.concurrent.TimeUnit
import app.task.adapters.o0oo0ooo

class LotteryRedPacketFragment : BaseBindingDialogFragment<ViewDataBinding>() {
    companion object Factory {
        init {
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 158)
            StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 130)
        }

        /**
         * Passes remaining through the argument Bundle, which Android keeps across fragment
         * recreation, for onActivityCreated to read.
         */
        fun newInstance(remaining: Int): LotteryRedPacketFragment {
            val args = Bundle()
            args.putInt(StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 245), remaining)
            val fragment = LotteryRedPacketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds 5 until onActivityCreated overwrites it from the arguments.
     */
    var remainingCount = 5
    var disposables: oo0O0o00.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return RedPacketDialogBinding.inflate(
            inflater,
            parent,
            false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MessageHelper.instance.showNotice()

        // Falls back to 5 when arguments are null or lack the key.
        remainingCount = arguments?.getInt(StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 94), 5) ?: 5

        // Created only when absent; onDestroyView resets it to null, so each recreated view gets a
        // new holder.
        if (disposables == null) {
            disposables = oo0O0o00.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO()
        }
        // The callback compares each value with count - 1, so with 4 the cancel button shows when
        // 3 arrives.
        val count = 4L
        disposables?.oOOo0OO0(oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2.o00oOO(0L, 1L, TimeUnit.SECONDS)
            .oo0O0o00(count)
            .O000OO0O(oo0O0o00.ooO00ooO.ooO00ooO.oooo0OOO.ooO00ooO.oOooooO_3)
            .o00OOO0O(oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0.ooO00ooO())
            .o0oo0ooo {
                // The cancel button appears with the last tick of the countdown
                if (it == count - 1) {
                    (binding as RedPacketDialogBinding).cancelButton.visibility = View.VISIBLE
                }
            })
        (binding as RedPacketDialogBinding).adButton.setOnClickListener(AdWatchClickListener(this))
        (binding as RedPacketDialogBinding).cancelButton.setOnClickListener(CancelClickListener(this))

        // With remainingCount 3, the text is the decoded prefix followed by "3"; this plain text
        // is used only when isDefaultFormat() is true.
        var text = StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 132).plus(remainingCount).plus("")
        val spannableString = SpannableString(if (AppProxy.instance.isDefaultFormat()) text else StringBuilderDecoder.Analytics.decodeInto(byteArrayOf(), 98, StringBuilder(), text))
        // indexOf gives -1 when the marker is missing, so the span then falls on index 0; with the
        // marker at index 6, only index 7 is drawn at 54 dp.
        val start = spannableString.indexOf(XorCipher.StringDecoder.decodeString(byteArrayOf(), 155))
        spannableString.setSpan(AbsoluteSizeSpan(54, true), start + 1, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as RedPacketDialogBinding).countText.text = spannableString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.oOooooO()
        disposables = null
    }
}
