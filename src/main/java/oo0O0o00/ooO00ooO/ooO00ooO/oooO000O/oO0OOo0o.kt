// Sets a TextView's text colour from a colour resource (obfuscated name of a small view helper).
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun TextView.oO0OOo0o(@ColorRes colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))
