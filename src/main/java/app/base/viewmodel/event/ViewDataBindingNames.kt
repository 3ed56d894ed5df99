// androidx.databinding.ViewDataBinding's members under the short names this package's base classes
// call: o00oOO is root, oOoOoo0O executePendingBindings, o000o0oo unbind, ooO00000 setLifecycleOwner.
package app.base.viewmodel.event

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

internal val ViewDataBinding.o00oOO: View
    get() = root

internal fun ViewDataBinding.oOoOoo0O() = executePendingBindings()

internal fun ViewDataBinding.o000o0oo() = unbind()

internal fun ViewDataBinding.ooO00000(owner: LifecycleOwner?) = setLifecycleOwner(owner)
