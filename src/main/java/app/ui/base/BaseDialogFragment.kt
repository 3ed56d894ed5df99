package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** Data-bound dialog fragment whose binding hook is [createBinding]. */
open class BaseDialogFragment : app.base.dialog.BaseDialogFragment() {

    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding = super.onCreateView(inflater, parent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createBinding(inflater, container)
}
