/*
 * Builds a header by inflating a data-bound layout into this ConstraintLayout and passing icons,
 * backgrounds, text, colors and click listeners to its child views through setters. The binding is
 * assigned during construction, so any setter can be called on a new instance.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.mc.cpyr.lib_common.LayoutIds
import com.mc.cpyr.lib_common.databinding.FragmentHeaderBinding2

class GameHeaderView constructor(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Declared lateinit but assigned in init, so reads after construction do not hit an
     * uninitialized property.
     */
    lateinit var binding: FragmentHeaderBinding2

    init {
        // Passing this with attachToRoot true adds the inflated views as children of this layout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), LayoutIds.libcommon_fragment_header, this, true
        )
    }

    fun setIcon(@DrawableRes resId: Int) {
        binding.icon.setImageResource(resId)
    }

    fun setImageBackground(@DrawableRes resId: Int) {
        binding.imageBackground.setBackgroundResource(resId)
    }
    fun setImageBackgroundColor(@ColorRes resId: Int) {
        // Turns the color resource id into a color int using the image view's resources before
        // applying it.
        binding.imageBackground.setBackgroundColor(binding.imageBackground.context.resources.getColor(resId))
    }

    /**
     * Takes a packed ARGB value, not a resource id, and applies it to all three text views.
     */
    fun setTxColor(@ColorInt colorInt: Int) {
        binding.labelText.setTextColor(colorInt)
        binding.moneyText.setTextColor(colorInt)
        binding.extraText.setTextColor(colorInt)
    }

    fun setMoney(moneyStr: String) {
        binding.moneyText.text =moneyStr
    }

    fun setWithdrawClickListener(listener: OnClickListener) {
        binding.withdraw.setOnClickListener(listener)
    }

    fun setGo2CornucopiaBackground(@DrawableRes resId: Int) {
        binding.go2CornucopiaButton.setBackgroundResource(resId)
    }

    fun setGo2CornucopiaClickListener(listener: OnClickListener) {
        binding.go2CornucopiaButton.setOnClickListener(listener)
    }

    fun setGo2CornucopiaText(title: String) {
        binding.go2CornucopiaButton.text = title
    }

    /**
     * Returns this same instance, typed as ViewGroup.
     */
    val view: ViewGroup
        get() = this
}
