// AppCompatResources under its obfuscated name: oOOo0OO0(context, id) gets a drawable.
package o00OOO0O.oOOo0OO0.oo00o000.ooO00ooO

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object ooO00ooO {
    @JvmStatic
    fun oOOo0OO0(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
