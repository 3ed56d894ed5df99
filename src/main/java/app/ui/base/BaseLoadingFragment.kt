/*
 * Fragment base whose view model also drives a loading dialog and a close signal. Its initObserver
 * replaces the parent's, so finishEvent and loadingEvent are not observed here.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import app.ui.dialog.LoadingDialog
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class BaseLoadingFragment<T : ViewDataBinding, VM : AppBaseViewModel> : BaseFragment<T, VM>() {

    val loadingDialog: LoadingDialog by lazy {
        DefaultLoadDialog(requireActivity())
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initObserver() {
        mModel.stateEvent.o0oo0ooo(viewLifecycleOwner) {
            // Each state emission flips the dialog, which is created on first use.
            loadingDialog.toggle()
        }
        mModel.closeEvent.o0oo0ooo(viewLifecycleOwner) {
            if (it) {
                requireActivity().finish()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
