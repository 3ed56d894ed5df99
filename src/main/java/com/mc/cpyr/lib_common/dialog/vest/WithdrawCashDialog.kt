/*
 * Shows a withdraw-cash dialog that reads a current and a maximum amount from its arguments, then
 * renders a styled message, an app-name label, a progress bar and a confirm button whose text
 * depends on whether the maximum is reached. The text pieces come from decoder helpers that take
 * byte arrays and numeric keys. onActivityCreated does all setup after the base class has inflated
 * the binding through createBinding. The confirm and dismiss listeners receive this fragment.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.framework.android.component.holder.ComponentHolder
import app.base.framework.android.component.holder.ScreenMetrics
import app.common.lib.core.LayoutIds
import app.anim.util.ZoomAnimations
import app.common.lib.core.databinding.WithdrawCashBinding
import app.award.dialog.BaseBindingDialogFragment
import app.dialog.reward.listener.WithdrawCashDismissListener
import app.dialog.reward.listener.WithdrawCashClickListener
import app.cache.debug.EventDispatcher
import app.support.cipher.string.decode.ConnectingStateHolder
import app.support.text.util.Analytics
import com.alibaba.android.arouter.facade.annotation.Route
import lib.XorCipher.StringDecoder
import util.android.ui.size.AnnotationArrays

/**
 * Registered with ARouter under this path so it can be opened by route rather than by class
 * reference.
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog  : BaseBindingDialogFragment<ViewDataBinding>(){

    /**
     * Current amount, written from the arguments in onActivityCreated; stays 0 when no arguments
     * are supplied.
     */
    @JvmField
    var money: Float = 0f
    @JvmField
    var maxMoney: Float = 0f

    /**
     * Transparent window background, so only the inflated layout's own drawing is visible.
     */
    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * The width is the screen width minus whatever the helper returns for the application and 74.
     */
    override fun getDialogWidth(): Int {
        return  ScreenMetrics.screenWidth() - AnnotationArrays.statusBarHeight(
                ComponentHolder.baseAppComponent.application(),
                74
        )


    }

    /**
     * Inflated without attaching to parent; since the declared type is ViewDataBinding, later code
     * casts binding to WithdrawCashBinding.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<WithdrawCashBinding>(
            inflater,
            LayoutIds.libcommon_dialog_withdraw_cash,parent,false,null

        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.record(StringDecoder.decodeString(byteArrayOf(), 193))
        var moneyStr:String
        arguments?.let {
            // Bundle.getFloat returns 0f when the key is absent, so a missing entry leaves the
            // amount at zero.
            money= it.getFloat(ConnectingStateHolder.decode(byteArrayOf(), 22))

            maxMoney= it.getFloat(ConnectingStateHolder.decode(byteArrayOf(), 126))
        }
        // Truncated, not rounded: a maxMoney of 12.8 gives "12".
        moneyStr=maxMoney.toInt().toString()

        val msgBuilder = StringBuilder()
        Analytics.appendDecodedWith(byteArrayOf(), 191, msgBuilder, moneyStr)
        val msg = Analytics.appendDecodedAndBuild(byteArrayOf(), 250, msgBuilder)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid
        // colour.
        val textColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 76))
        val ssb = SpannableString(msg)
        if (moneyStr != null && textColor != 0 ) {
            // Only the first occurrence is styled; with "12" found at index 4 the span covers
            // indices 4 to 6.
            val start: Int = msg.indexOf(moneyStr, 0, false)
            if (start >= 0) {
                val end: Int = start + moneyStr!!.length
                // The size is in dip because the second argument is true.
                ssb.setSpan(
                    AbsoluteSizeSpan(63, true), start, end, SPAN_EXCLUSIVE_EXCLUSIVE
                )
                Analytics.setColorSpan(textColor, ssb, start,
                    start + moneyStr!!.length, SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val len = moneyStr!!.length
            }
        }
        (binding as WithdrawCashBinding).moneyText.text=ssb



        val labelBuilder = StringBuilder()
                .append(ConnectingStateHolder.decode(byteArrayOf(), 136))
        // Falls back to an empty name when the application label cannot be resolved
        val appName: String = try {
            val packageManager = ComponentHolder.baseAppComponent.application().packageManager
            val packageInfo = packageManager.getPackageInfo(
                    ComponentHolder.baseAppComponent.application().packageName, 0)
            // If labelRes is 0, getString throws, and the catch below yields an empty name.
            val labelRes = packageInfo.applicationInfo.labelRes
            ComponentHolder.baseAppComponent.application().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val label = Analytics.appendDecodedAndBuild(byteArrayOf(), 209, labelBuilder.append(appName))
        (binding as WithdrawCashBinding).labelText.text=label;

        // Both amounts default to 0, so a dialog without arguments takes this first branch; for
        // example, money 10 and maxMoney 10 also select it.
        if (money >= maxMoney) {

            (binding as WithdrawCashBinding).confirmButton.text=
                    StringDecoder.decodeString(byteArrayOf(), 148)

        } else {
            (binding as WithdrawCashBinding).confirmButton.text= ConnectingStateHolder.decode(byteArrayOf(), 206)
        }
        ZoomAnimations.playZoom((binding as WithdrawCashBinding).confirmButton,this);
        (binding as WithdrawCashBinding).confirmButton.setOnClickListener(WithdrawCashClickListener(this))
        (binding as WithdrawCashBinding).dismissButton.setOnClickListener(WithdrawCashDismissListener(this))

        (binding as WithdrawCashBinding).progressView.setMMoney(money)
        (binding as WithdrawCashBinding).progressView.setMMax(maxMoney.toInt())



    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        const val DEFAULT_VALUE = 0

        init {
            // Decoded during class initialisation; the results are not kept
            ConnectingStateHolder.decode(byteArrayOf(), 105)
            StringDecoder.decodeString(byteArrayOf(), 96)
            ConnectingStateHolder.decode(byteArrayOf(), 65)
        }
    }
}
