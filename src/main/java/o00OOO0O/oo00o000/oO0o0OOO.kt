// androidx.databinding.DataBindingUtil under its obfuscated name: ooO00ooO binds a view,
// oOo000oo inflates a layout, oO0o0OOO sets an activity's content view.
package o00OOO0O.oo00o000

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object oO0o0OOO {
    @JvmStatic
    fun <T : ViewDataBinding> ooO00ooO(root: View): T? = DataBindingUtil.bind(root)

    @JvmStatic
    fun <T : ViewDataBinding> oOo000oo(
        inflater: LayoutInflater, @LayoutRes layoutId: Int, parent: ViewGroup?, attachToParent: Boolean
    ): T = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    @JvmStatic
    fun <T : ViewDataBinding> oO0o0OOO(activity: Activity, @LayoutRes layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)
}
