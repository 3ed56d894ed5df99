package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import support.cipher.XorCipher

import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.RedPacketAmountBinding
import app.award.dialog.BaseBindingDialogFragment
import app.dialog.reward.listener.RedPacketCloseListener
import app.dialog.reward.listener.RedPacketDataLambda
import app.dialog.reward.listener.RedPacketDismissListener
import app.anim.util.ZoomAnimations
import com.mc.cpyr.lib_common.helper.text.format.AmountFormatter
import com.mc.cpyr.lib_common.motion.counter.NumberRollAnimator
import com.base.core.app.common.global.ComponentHolder
import com.base.core.app.common.global.ScreenMetrics
import com.strings.codec.bytes.decode.ByteStringDecoder
import com.strings.builder.concat.DecodedStrings
import display.ui.metrics.util.DisplayUtils

/**
 * Dialog showing a red-packet amount, a rolling number and a progress layout, all filled from its
 * arguments when the activity is created; reachable by this router path.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<RedPacketAmountBinding>() {
    /**
     * amount, money and max start at zero and stay zero if no arguments are set, which leads to
     * the zero-amount text below.
     */
    var amount = ZERO_VALUE.toFloat()
    var money = ZERO_VALUE.toFloat()
    var max = ZERO_VALUE

    /**
     * Screen width minus 74 dp in pixels, e.g. a 1080 px screen at density 3 gives 1080 - 222 =
     * 858 px.
     */
    override fun getDialogWidth(): Int
        = ScreenMetrics.screenWidth() - DisplayUtils.dp2px(ComponentHolder.baseAppComponent.application(), 74)

    /**
     * Transparent, so only the inflated layout is visible.
     */
    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedPacketAmountBinding {
        // attachToRoot is false, so the returned root is not added to container here.
        return RedPacketAmountBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * Arguments are read first because every view update below depends on amount, money and max.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            amount = it.getFloat(
                XorCipher.decodeString(
                    byteArrayOf(),
                    241
                )
            )
            money =
                it.getFloat(XorCipher.decodeString(byteArrayOf(), 148))
            max =
                it.getInt(ByteStringDecoder.decodeString(byteArrayOf(), 53))
        }
        // A zero amount, including missing arguments, shows a fixed decoded text and skips
        // formatting and spans.
        if (amount == 0f) {
            binding.amountText.text = XorCipher.decodeString(byteArrayOf(), 222)
        } else {
            // The formatted amount is appended into a larger decoded string, so its position must
            // be found before styling.
            val amountStringSource = AmountFormatter.getInstance().format(amount)
            val amountRedPacketString =
                DecodedStrings.appendAndBuild(byteArrayOf(), 114, StringBuilder(), amountStringSource)
            val amountSpannable = SpannableString(amountRedPacketString)
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a
            // recognised color.
            val colorInt =
                Color.parseColor(XorCipher.decodeString(byteArrayOf(), 235))
            // A transparent result (value 0) leaves the text unstyled.
            if (colorInt != Color.TRANSPARENT) {
                // indexOf gives -1 when the amount is absent, which skips both spans; otherwise
                // e.g. start 3 and length 4 style characters 3 to 6.
                val start = amountRedPacketString.indexOf(amountStringSource)
                if (start >= 0) {
                    amountSpannable.setSpan(
                        AbsoluteSizeSpan(15, true),
                        start,
                        start + amountStringSource.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    amountSpannable.setSpan(
                        BackgroundColorSpan(colorInt),
                        start,
                        start + amountStringSource.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.amountText.text = amountSpannable
        }
        // The animator is tied to the view lifecycle and gets this dialog through
        // RedPacketDataLambda; money is its final argument.
        NumberRollAnimator(
            viewLifecycleOwner,
            RedPacketDataLambda(this)
        )
            .start(
                binding.pulseView,
                1000L,
                66.01f,
                money
            )
        val fullRedPacketAddMaxText = DecodedStrings.decodeAndBuild(
            byteArrayOf(),
            33,
            StringBuilder().append('\u6ee1').append(max)
        )
        binding.maxText.text = fullRedPacketAddMaxText
        binding.actionButton.text = XorCipher.decodeString(
            byteArrayOf(),
            251
        )
        // Both listeners receive this dialog so they can act on it when tapped.
        binding.actionButton.setOnClickListener(RedPacketDismissListener(this))
        binding.closeView.setOnClickListener(RedPacketCloseListener(this))
        ZoomAnimations.playZoom(binding.actionButton, this)
        // The progress layout receives the same money and max used by the texts above.
        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = max
    }

    /**
     * Cancelling and clearing the animator stops it after the dialog leaves the screen; the safe
     * call covers the case where none was started.
     */
    override fun onStop() {
        super.onStop()
        binding.progressLayout.animator?.cancel()
        binding.progressLayout.animator = null
    }

    companion object {
        const val ZERO_VALUE = 0

        /**
         * These decode calls run once, when the companion object is initialized, and their results
         * are discarded.
         */
        init {
            XorCipher.decodeString(byteArrayOf(), 25)
            ByteStringDecoder.decodeString(byteArrayOf(), 34)
            ByteStringDecoder.decodeString(byteArrayOf(), 51)
            XorCipher.decodeString(byteArrayOf(), 142)
        }
    }
}
