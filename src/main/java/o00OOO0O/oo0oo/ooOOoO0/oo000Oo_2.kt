// androidx.recyclerview's DividerItemDecoration under its obfuscated name; oO0o0OOO sets the divider drawable.
package o00OOO0O.oo0oo.ooOOoO0

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

open class oo000Oo_2(context: Context?, orientation: Int) :
    DividerItemDecoration(requireNotNull(context), orientation) {
    fun oO0o0OOO(drawable: Drawable) = setDrawable(drawable)
}
