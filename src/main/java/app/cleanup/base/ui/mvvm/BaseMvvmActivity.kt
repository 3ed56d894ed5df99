package app.cleanup.base.ui.mvvm

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import lib.app.base.common.ui.activity.BaseActivity

/**
 * Activity with a data-bound layout ([getLayoutId]) and one view model ([createViewModel]):
 * [onInitBundle] reads the intent/saved state, the view model is made, the layout is bound, then [initViews] runs.
 */
abstract class BaseMvvmActivity : BaseActivity() {

    lateinit var mBinding: ViewDataBinding
        private set

    /** The page's view model, made by [createViewModel] as the page starts (before its layout and fragments). */
    lateinit var mViewModel: ViewModel
        private set

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): ViewModel

    abstract fun onInitBundle(bundle: Bundle?)

    fun getDataBinding(): ViewDataBinding = mBinding

    override fun initState(savedInstanceState: Bundle?) {
        super.initState(savedInstanceState)
        onInitBundle(savedInstanceState)
        mViewModel = createViewModel()
    }

    override fun setLayout() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::mBinding.isInitialized) mBinding.unbind()
    }
}
