/*
 * Shows a dialog that reports an earned amount and how much remains below a cap, both read as
 * floats from the fragment arguments. onActivityCreated does all setup in one pass: it reads the
 * amounts, dispatches an event, builds two colored SpannableStrings, labels and wires the buttons,
 * and hands the amounts to the progress layout. onStop cancels and releases any animator the
 * progress layout holds.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route

import java.util.Locale

import support.codec.StringDecoder

import lib.ui.kit.util.DimenConverter

import app.common.module.base.anim.startZoomAnimation
import app.common.module.base.databinding.MoneyTaskBinding
import app.award.dialog.BaseBindingDialogFragment
import app.dialog.reward.listener.MoneyTaskClickListener
import app.dialog.reward.listener.MoneyTaskCloseListener
import app.cache.debug.AppProxy
import app.cache.debug.EventDispatcher

import app.base.core.common.di.support.ComponentHolder
import app.base.core.common.di.support.ScreenMetrics
import app.util.codec.text.internal.ConnectingStateHolder
import app.util.text.span.Analytics

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<MoneyTaskBinding>() {

    // 获取赚到多少钱
    var money: Float = 0f
    /**
     * Cap on the amount; it is used both for the remaining difference and, truncated to Int, as
     * the progress maximum.
     */
    var maxMoney: Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoneyTaskBinding {
        return MoneyTaskBinding.inflate(inflater, container, false)
    }

    override fun getDialogWidth(): Int {
        // Screen width less a 74dp margin; for example, 1080px at density 3 gives 1080 - 222 =
        // 858px.
        return ScreenMetrics.screenWidth() - DimenConverter.dpToPx(ComponentHolder.baseAppComponent.context(), 74)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without arguments both amounts stay 0. Bundle.getFloat also returns 0 for a missing key.
        if (arguments != null) {
            money = StringDecoder.decodeString(byteArrayOf(), 181).let { arguments?.getFloat(it) } ?: 0f
            maxMoney = StringDecoder.decodeString(byteArrayOf(), 247).let { arguments?.getFloat(it) } ?: 0f
        }
        EventDispatcher.dispatch(StringDecoder.decodeString(byteArrayOf(), 40))

        // 金额文字放大并着色
        val moneyText = String.format(Locale.getDefault(), ConnectingStateHolder.decode(byteArrayOf(), 52), money)
        val moneyLabel = moneyText + ""
        val moneyColor = Color.parseColor(ConnectingStateHolder.decode(byteArrayOf(), 199))
        val moneySpan = SpannableString(moneyLabel)
        // Color.parseColor throws on an unparseable string. It yields 0 only for fully transparent
        // black, and that case skips the spans.
        if (moneyColor != 0) {
            val start = moneyLabel.indexOf(moneyText)
            if (start >= 0) {
                // The text is sized to 63dp because the size span is given true. The flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                moneySpan.setSpan(AbsoluteSizeSpan(63, true), start, moneyText.length + start, 33)
                Analytics.setColorSpan(moneyColor, moneySpan, start, moneyText.length + start, 33)
            }
        }
        binding.tvMoney.text = moneySpan

        // 差额与上限数字着色
        val remainText = String.format(Locale.getDefault(), StringDecoder.decodeString(byteArrayOf(), 32), (if (maxMoney >= money) (maxMoney - money) else 0f))
        // toInt truncates, so 9.9 becomes "9".
        val maxText = maxMoney.toInt().toString()
        val builder = StringBuilder()
        Analytics.appendDecoded(byteArrayOf(), 179, builder, remainText)
        val tipText = builder.append(ConnectingStateHolder.decode(byteArrayOf(), 254)).append(maxText).append('\u5143').toString()
        val highlights = arrayOf<String?>(remainText, maxText)
        val tipColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 241))
        val tipSpan = SpannableString(tipText)
        if (tipColor != 0) {
            for (item in highlights) {
                if (item != null) {
                    // indexOf marks only the first occurrence of each value in the tip.
                    val start = tipText.indexOf(item)
                    if (start < 0) {
                        // A value not found stops the loop, so later values stay uncolored.
                        break
                    }
                    Analytics.setColorSpan(tipColor, tipSpan, start, item.length + start, 33)
                }
            }
        }
        binding.tvProgressTip.text = tipSpan

        binding.btnAction.text = StringDecoder.decodeString(byteArrayOf(), 186).let {
            // When lockOnlyCashAdFirst() is false, the label is built from the decoded text;
            // otherwise the decoded text is used unchanged.
            if (!AppProxy.instance.lockOnlyCashAdFirst()) {
                Analytics.buildDecoded(byteArrayOf(), 98, StringBuilder(), it)
            } else {
                it
            }
        }

        binding.btnAction.setOnClickListener(MoneyTaskClickListener(this))
        binding.closeView.setOnClickListener(MoneyTaskCloseListener(this))
        // The animation is bound to viewLifecycleOwner rather than to the fragment's own
        // lifecycle.
        binding.btnAction.startZoomAnimation(viewLifecycleOwner)

        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = maxMoney.toInt()
    }

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onStop() {
        super.onStop()
        // The animator is cancelled and its reference cleared so it does not keep running after
        // the dialog stops.
        binding.progressLayout.let {
            it.animator?.cancel()
            it.animator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            ConnectingStateHolder.decode(byteArrayOf(), 49)
            StringDecoder.decodeString(byteArrayOf(), 55)
            ConnectingStateHolder.decode(byteArrayOf(), 20)
        }
    }
}
