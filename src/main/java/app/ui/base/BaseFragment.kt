/*
 * Base fragment that inflates a typed binding from getLayoutId and links it to view-model events.
 * onCreateView relies on the parent building the root, and that step must assign mBinding; it then
 * sets the view lifecycle owner and registers the observers. onDestroyView unbinds.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.guard.text.ByteStringDecoder
import app.ui.loading.LoadingFragment
import o00OOO0O.oo00o000.oO0o0OOO

abstract class BaseFragment<T : ViewDataBinding,VM : BaseViewModel> : LoadingFragment() {

    companion object {
        @JvmField
        val TAG = ByteStringDecoder.decode(ByteArray(0), 54)
    }


    val mModel: VM by lazy { getViewModel() }
    lateinit var mBinding: T

    abstract fun getLayoutId(): Int

    override fun getLayoutRes() = 0


    open fun initObserver() {
        // Only a true value finishes the host; activity is null once the fragment is detached, so
        // the call is skipped then.
        mModel.finishEvent.o0oo0ooo(viewLifecycleOwner) {
            if (it) {
                activity?.finish()
            }
        }
        // Any emission hides the loading state; the EmptyValue payload is ignored.
        mModel.loadingEvent.o0oo0ooo(viewLifecycleOwner) {
            hideLoading()
        }

    }

    abstract fun getViewModel(): VM


    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBinding = oO0o0OOO.oOo000oo<T>(inflater, getLayoutId(), container, false)
        return mBinding.o00oOO
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()
        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Guards teardown when the binding was never inflated, where reading the lateinit property
        // would throw.
        if (::mBinding.isInitialized) {
            mBinding.o000o0oo()
            mBinding.setLifecycleOwner(null)
        }
    }
}
