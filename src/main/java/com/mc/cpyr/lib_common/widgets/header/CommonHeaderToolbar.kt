/*
 * A header bar built from the libcommon_view_toolbar layout. Its init reads a background attribute
 * and a theme attribute, and the theme decides which child views are shown. Clicks on the back
 * button and the wallet view go to whichever ToolbarListener was set last. Balances reach the
 * embedded CommonUserWalletView through setWalletBalance, and getUserWalletView hands that view
 * out directly.
 */
package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.ToolbarBinding
import o00OOO0O.oo00o000.oO0o0OOO

class CommonHeaderToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var binding: ToolbarBinding
    var toolbarBackground: Drawable
    internal var toolbarListener:ToolbarListener? = null
    /**
     * Theme 0 hides the wallet view. Theme 2 hides the back button. Any other value, such as 1,
     * shows both.
     */
    var toolbarTheme = 0

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = oO0o0OOO.oOo000oo(inflater, R.layout.libcommon_view_toolbar, this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)
        // When the attribute is absent, the background falls back to plain white.
        toolbarBackground = typeArray.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg)?:ColorDrawable(Color.WHITE)
        toolbarTheme = typeArray.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme,0)
        binding.walletView.visibility = if(toolbarTheme!=0){View.VISIBLE}else{View.GONE}
        binding.backButton.visibility = if(toolbarTheme==2){View.GONE}else{View.VISIBLE}
        binding.backgroundView.background = toolbarBackground
        typeArray.recycle()
        // The listener is looked up when a click happens, so one set after construction still
        // receives clicks. With no listener set, clicks do nothing.
        binding.backButton.setOnClickListener { toolbarListener?.onBackClick() }
        binding.walletView.setOnClickListener { toolbarListener?.onWalletClick() }

    }

    fun setWalletBalance(balance:Float){
        binding.walletView.setUserGold(balance)
    }

    fun getUserWalletView():CommonUserWalletView{
        return binding.walletView
    }

    fun setToolbarListener(toolbarListener: ToolbarListener){
        this.toolbarListener = toolbarListener
    }

    interface ToolbarListener{
        fun onBackClick()
        fun onWalletClick()
    }
}
