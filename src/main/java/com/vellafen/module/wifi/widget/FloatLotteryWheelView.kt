/*
 * Hosts the lottery wheel layout, inflating it into this frame on each attach and unbinding it on
 * detach. Because the binding is lateinit, reading it before the first attach throws
 * UninitializedPropertyAccessException.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellafen.module.wifi.databinding.WifiViewFloatLotteryWheelBinding

class FloatLotteryWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: WifiViewFloatLotteryWheelBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = WifiViewFloatLotteryWheelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
