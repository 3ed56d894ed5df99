/*
 * Shows a lottery image that spins while the view is attached. A fresh binding is inflated into
 * this frame on each attach. The spin runs against the activity lifecycle, and only when the
 * context resolves to a FragmentActivity. Detach only unbinds, since no reference to the animator
 * is kept.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellafen.baselib.view.anim.SpinAnimator
import com.vellafen.common.util.asFragmentActivity
import com.vellafen.module.wifi.databinding.WifiViewFloatLotteryBinding

class FloatLotteryView @JvmOverloads constructor(
    context: Context
) : FrameLayout(context, null, 0) {

    lateinit var binding: WifiViewFloatLotteryBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = WifiViewFloatLotteryBinding.inflate(LayoutInflater.from(context), this, true)

        context.asFragmentActivity()?.let {
            SpinAnimator(
                it.lifecycle, binding.lotteryImage,
                -90f, 360f, -90f
            ).start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
