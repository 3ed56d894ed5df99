/*
 * A wallet badge that shows a gold amount on a rounded, colored container. At construction it
 * takes a color string from the common_wallet_color attribute and builds a rounded
 * GradientDrawable from it. It hides itself whenever AppProxy.isHidden() returns true. setUserGold
 * animates the shown number from the value the text currently parses to up to the new value.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import base.util.text.number.parseFloatOrNull
import app.cache.debug.AppProxy
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.UserWalletBinding
import com.ui.drawable.shape.ShapeConfig
import com.ui.drawable.shape.context.cxt
import o00OOO0O.oo00o000.oO0o0OOO
import security.strings.StringDecoder

class CommonUserWalletView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    val binding: UserWalletBinding
    var walletColor: String

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = oO0o0OOO.oOo000oo(inflater, R.layout.libcommon_view_user_wallet, this, true)
        visibility = if (AppProxy.isHidden()) View.GONE else View.VISIBLE
        val typeArrays = context.obtainStyledAttributes(attrs, R.styleable.CommonUserWalletView)
        walletColor = typeArrays.getString(R.styleable.CommonUserWalletView_common_wallet_color) ?: StringDecoder.decodeString(byteArrayOf(), 42)
        binding.container.background = ShapeConfig()
            .run {
                shape = 0
                // The string is used only if it is non-empty and its trimmed form passes
                // Color.parseColor; otherwise the color is 0, which is fully transparent. For
                // example, " #FF8800 " is trimmed and applied, while "orange1" fails to parse,
                // prints a stack trace and leaves the container transparent.
                color = walletColor.takeIf { it.isNotEmpty() }?.takeIf {
                    try {
                        Color.parseColor(it.trim())
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                }?.trim()?.let { Color.parseColor(it) }?:0
                // This is 16 dp in pixels, so 32 px at a density of 2.0.
                cornerRadius = cxt().resources.displayMetrics.density * 16.0f
                // This drawable is the result of the run block, so it becomes the container
                // background, not the ShapeConfig.
                GradientDrawable().apply {
                    setColor(this@run.color)
                    if (this@run.cornerRadius != 0f) {
                        cornerRadius = this@run.cornerRadius
                    }
                    setShape(this@run.shape)
                }
            }
        typeArrays.recycle()
    }

    fun setUserGold(gold:Float){
        // The animation starts from the number currently shown, or from 0 when the text does not
        // parse. Repeated calls therefore continue from the last displayed value.
        val startGold = binding.goldText.text.toString().parseFloatOrNull()?:0f
        val anim = ValueAnimator.ofFloat(startGold,gold)
        anim.duration = 1000L
        // Each frame writes the raw Float's toString, such as 12.5 or 3.3333333, with no rounding.
        anim.addUpdateListener { binding.goldText.text = it.animatedValue.toString() }
        anim.start()
    }

}
