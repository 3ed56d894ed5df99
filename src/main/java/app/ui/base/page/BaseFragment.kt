package app.ui.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseViewModel
import app.ui.loading.LoadingFragment

/**
 * Page fragment with a data-bound layout ([getLayoutId]) and a view model ([getViewModel]) whose
 * subclasses cast [mBinding] and [mModel] to their own types (the non-generic form of
 * app.ui.base.BaseFragment). [initObserver] runs when the view is made, initData/initView when
 * the page is first shown.
 */
abstract class BaseFragment : LoadingFragment() {

    val mModel: BaseViewModel by lazy { getViewModel() }
    lateinit var mBinding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): BaseViewModel

    open fun initObserver() {
        mModel.finishEvent.observe(viewLifecycleOwner) {
            if (it) activity?.finish()
        }
        mModel.loadingEvent.observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }
}
