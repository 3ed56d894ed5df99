package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** Data-bound dialog fragment whose binding hook is [createBinding]. */
open class BaseDialogFragment : app.base.dialog.BaseDialogFragment() {

    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding = super.onCreateView(inflater, parent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = createBinding(inflater, container)

    /** Records the button the user chose (DialogInterface.BUTTON_*): the result listener gets it now, [attach] when the dialog closes. */
    fun choice(which: Int) {
        setResultCode(which)
        dispatchResult(which)
    }
}
