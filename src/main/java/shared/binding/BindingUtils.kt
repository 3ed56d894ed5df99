package shared.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of an inflated view: the one it has, else a new one bound to it. */
object BindingUtils {
    fun <T : ViewDataBinding> getBinding(view: View): T? = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)
}
