// Toasty (stubs/es/dmoral/toasty) under its obfuscated names: ooOOoO0_2 is Toasty (ooO00ooO is
// custom, ooO00ooO_4 its current typeface), oOOo0OO0 its drawables, ooO00ooO its colours.
package oo00OO0o.ooO00ooO.ooO00ooO

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.Toast
import es.dmoral.toasty.Toasty

object ooOOoO0_2 {
    @JvmField
    var ooO00ooO_4: Typeface = Typeface.DEFAULT

    @JvmStatic
    fun ooO00ooO(
        context: Context, message: CharSequence, icon: Drawable?, tintColor: Int, textColor: Int,
        duration: Int, withIcon: Boolean, shouldTint: Boolean,
    ): Toast = Toasty.custom(context, message, icon, tintColor, textColor, duration, withIcon, shouldTint)
}

object oOOo0OO0 {
    @JvmField
    val ic_info_outline_white_24dp: Int = es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
}

object ooO00ooO {
    @JvmField
    val infoColor: Int = es.dmoral.toasty.R.color.infoColor

    @JvmField
    val defaultTextColor: Int = es.dmoral.toasty.R.color.defaultTextColor
}
