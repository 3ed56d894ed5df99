package app.lib.base.mvvm.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Fragment with a data-bound layout ([getLayoutId]) and a view model ([getViewModel]):
 * once the view exists, [initData] then [initView] run.
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var mBinding: B
        private set

    val mModel: VM by lazy { getViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    abstract fun initData()

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initData()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.unbind()
    }
}
