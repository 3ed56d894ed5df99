/*
 * Shows a reward dialog that reads an amount and a state from its arguments, logs analytics events
 * picked by state and by the current source's ordinal, and lets the user close it or watch a video
 * ad. On first layout it puts a Lottie overlay over the award image, and it loads a banner ad into
 * the ad container. A successful video ad moves state from 1 to 2, adds amount times rate to the
 * shared PowerGauge, and redraws the texts through updateDisplay, updatePrice and setTotal.
 * PowerGauge holds the running total and supplies rate from its level; the code calls ensureState
 * before each read of its value.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import es.dmoral.toasty.Toasty

import lib.strings.StringDecoder

import app.common.lib.module.R
import app.ad.loader.AdLoader
import app.award.dialog.BaseBindingDialogFragment
import animation.driver.callback.listener.PowerGauge
import app.common.lib.module.databinding.LibcommonDialogAwardBinding
import app.lottery.anim.LottieOverlayParams
import app.lottery.anim.SourceState
import app.framework.base.di.core.holder.baseAppComponent
import app.cache.debug.AppProxy
import app.cache.debug.EventDispatcher
import app.support.strings.codec.impl.ByteStringDecoder
import app.support.text.util.TextHelper
import ext.ui.kit.util.dp2px
import ext.ui.kit.util.fastLazy

/**
 * Registered under this ARouter path so the dialog can be opened by path instead of by class
 * reference.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<LibcommonDialogAwardBinding>() {

    /**
     * Base award read from the arguments; if the argument is absent, the current value is kept.
     */
    var amount = 0F

    /**
     * Multiplier taken from PowerGauge's level in onActivityCreated; it stays 1 until then.
     */
    var rate = 1

    /**
     * 1 shows the rate row and the multiplied amount; 2 shows the plain amount, and tapping the
     * image then closes the dialog instead of offering an ad.
     */
    var state = 1

    /**
     * The overlay helper is created on first use, inside the one-shot layout listener.
     */
    val lazyValue by fastLazy {
        LottieOverlayParams()
    }

    /**
     * true swaps the action text and removes its compound drawables; false sets the other text
     * and, when AppProxy reports disabled, appends a further decoded part to it.
     */
    fun updateDisplay(is_enabled: Boolean) {
        if (is_enabled) {
            binding.actionText.text = ByteStringDecoder.decode(byteArrayOf(), 158)
            binding.actionText.setCompoundDrawables(null, null, null, null)
        } else {
            var text = ByteStringDecoder.decode(byteArrayOf(), 213)
            if (!AppProxy.isEnabled()) {
                text = TextHelper.appendDecoded(byteArrayOf(), 98, StringBuilder(), text)
            }
            binding.actionText.text = text
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogAwardBinding = LibcommonDialogAwardBinding.inflate(inflater, container, false)

    /**
     * The order matters: arguments set amount and state, events are logged, rate is read, and only
     * then are the texts drawn, because updatePrice uses all three values.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            this.amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 220), amount)
            // A missing state argument counts as 1.
            this.state = it.getInt(ByteStringDecoder.decode(byteArrayOf(), 212), 1)
        }

        if (1 == state) {
            EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 215))
        } else {
            SourceState.withSource {
                // Only ordinals 3, 4, 5 and 9 log an event; any other source logs nothing.
                when (it.ordinal) {
                    3 ->
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 132))

                    4 ->
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 206))

                    5 ->
                        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 69))

                    9 -> {
                        // Event name is decoded in place
                        val bytes = byteArrayOf()
                        // Walks from the highest index down, so each byte is combined with its
                        // predecessor before that predecessor itself changes.
                        for (i in 24 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (47 xor bytes[0].toInt()).toByte()
                        EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                    }

                    else -> {
                    }
                }
            }
        }


        // Loads rate before updatePrice, which multiplies by it.
        PowerGauge.getInstance().run {
            rate = this.getLevel()
        }

        // Waits for a layout pass because the overlay position depends on the image's measured
        // width.
        binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener first makes the overlay appear once, not on every later
                // layout.
                v.removeOnLayoutChangeListener(this)
                // Centres the overlay, then shifts it left by 40 passed through dp2px: with an
                // image 300 wide and dp2px giving 120, x is 150 minus 120, so 30.
                val x = binding.image.width.div(2).minus(dp2px(requireActivity(), 40))
                val y = dp2px(requireActivity(), 10)
                lazyValue.let { params ->
                    params.showLottie(
                        binding.rootLayout,
                        binding.image,
                        x,
                        y,
                    )
                }
            }
        })


        // Closing logs by state, or by source ordinal when state is not 1, and then dismisses in
        // both cases.
        binding.closeView.setOnClickListener { view ->
            SourceState.withSource {
                if (1 == state) {
                    EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 200))
                } else {
                    when (it.ordinal) {
                        3 ->
                            EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 138))

                        4 ->
                            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 212))

                        5 ->
                            EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 152))

                        9 -> {
                            // Event name is decoded in place
                            val bytes = byteArrayOf()
                            for (i in 25 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (45 xor bytes[0].toInt()).toByte()
                            EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                        }

                        else -> {
                        }
                    }
                }
            }


            // Both close paths pass STATE_ClOSE to the base class's dismiss and then call
            // dismissAllowingStateLoss.
            dismiss(STATE_ClOSE)
            dismissAllowingStateLoss()
        }

        // Computed once here, so later clicks read the field state and not this value.
        val is_enabled = state == 2
        PowerGauge.getInstance().formatValue(amount * 2)
        updateDisplay(is_enabled)
        updatePrice(false)
        val power = PowerGauge.getInstance()
        power.ensureState()
        setTotal(power.formatValue(power.getValue()))

        // The branch is chosen on each click from the current state, which the ad callback below
        // can change.
        binding.image.setOnClickListener {
            if (2 == state) {
                SourceState.withSource {
                    when (it.ordinal) {
                        3 ->
                            EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 144))

                        4 ->
                            EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 242))

                        5 ->
                            EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 237))

                        9 -> {
                            // Event name is decoded in place
                            val bytes = byteArrayOf()
                            for (i in 35 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (87 xor bytes[0].toInt()).toByte()
                            EventDispatcher.onEvent(String(bytes, Charsets.UTF_8))
                        }

                        else -> {
                        }
                    }
                }
                dismiss(STATE_ClOSE)
                dismissAllowingStateLoss()
            } else {
                // Logs the tap, then plays the video ad; the callback decides what happens next
                // from the status ordinal.
                EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 129))
                AdLoader.showVideoAd(StringDecoder.decode(byteArrayOf(), 90),
                    childFragmentManager) { status ->
                    when (status.ordinal) {
                        // Setting state to 2 first makes a later tap on the image close the
                        // dialog, and makes updatePrice hide the rate row.
                        5 -> {
                            state = 2

                            updateDisplay(is_enabled = true)

                            // Example: amount 0.5 and rate 3 add 1.5 to the gauge before the total
                            // is re-read.
                            val v = amount * rate
                            PowerGauge.getInstance().addValue(v)
                            updatePrice(true)
                            val power = PowerGauge.getInstance()
                            power.ensureState()
                            setTotal(power.formatValue(power.getValue()))
                        }

                        // For ordinal 7 a short toast shows the error string; state and the gauge
                        // stay unchanged.
                        7 -> {
                            val str = getString(R.string.get_award_err)
                            val application = baseAppComponent.application()
                            Toasty.info(application,
                                str,
                                Toast.LENGTH_SHORT,
                                true).show()
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        // Fills the ad container; the completion callback does nothing.
        AdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 108), binding.adContainer, this) {
        }
    }

    /**
     * Cancels and clears the close view's timer before the base class tears the view down, so the
     * timer does not outlive the view.
     */
    override fun onDestroyView() {
        binding.closeView.let {
            it.timer?.cancel()
            it.timer = null
        }
        super.onDestroyView()
    }

    /**
     * Builds the amount text: the value is amount times rate in state 1 and amount otherwise, and
     * is_double forces amount times rate.
     */
    fun updatePrice(is_double: Boolean) {
        val str1 =
            if (1 == state)
                PowerGauge.getInstance().formatValue((amount * rate))
            else PowerGauge.getInstance().formatValue(amount)

        // Example: with state 2, amount 0.5, rate 3 and is_double true, str2 becomes the formatted
        // 1.5, not 0.5.
        var str2 = str1

        if (is_double) {
            str2 = PowerGauge.getInstance().formatValue((amount * rate))
        }

        // The rate row is visible only in state 1.
        binding.rateView.visibility = if (1 == state) View.VISIBLE else View.GONE
        binding.rateLabel.text = ByteStringDecoder.decode(byteArrayOf(), 243) + amount + ""
        val s = (if (1 == state) ByteStringDecoder.decode(byteArrayOf(), 158)
        else ByteStringDecoder.decode(byteArrayOf(), 103)) + str2 + "元"
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 44))
        val spannable = SpannableString(s)
        // Only a nonzero parsed color gets the value styled; otherwise the text stays plain.
        if (color != 0) {
            val start = s.indexOf(str2)
            if (start >= 0) {
                // Sets a 39 dip size on the first occurrence of the value; 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not styled.
                spannable.setSpan(AbsoluteSizeSpan(39, true), start, str2.length + start, 33)
                TextHelper.setColorSpan(color, spannable, start, str2.length + start, 33)
            }
        }
        binding.amountText.text = spannable


    }

    /**
     * Puts a decoded label before the already formatted total.
     */
    fun setTotal(value: String) {
        binding.totalText.text = ByteStringDecoder.decode(byteArrayOf(), 219) + value + ""
    }

    companion object {

        /**
         * The code passed to the base class's dismiss by both the close button and the
         * claimed-image tap.
         */
        private const val STATE_ClOSE = -3

        init {
            ByteStringDecoder.decode(byteArrayOf(), 199)
            ByteStringDecoder.decode(byteArrayOf(), 92)
            ByteStringDecoder.decode(byteArrayOf(), 60)
        }
    }
}
