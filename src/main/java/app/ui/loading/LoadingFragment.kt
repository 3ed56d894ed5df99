/*
 * Fragment base that runs initData, then initView, on first visibility and owns one LoadingDialog;
 * showLoading and hideLoading check isShowing, so repeated calls neither show nor dismiss twice.
 */
package app.ui.loading

import app.framework.core.ui.base.page.NavigationTarget
import com.vellafen.baselib.view.loading.LoadingDialog

abstract class LoadingFragment : NavigationTarget() {
    abstract fun initData()

    abstract fun initView()

    /**
     * Created on first use by any loading method; requireContext() throws if that first use comes
     * while the fragment is detached.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(
            requireContext(),
        )
    }

    fun showLoading(msg: String = "") {
        mLoadingDialog.setMessage(msg)
        if (!mLoadingDialog.isShowing) {
            mLoadingDialog.show()
        }
    }

    fun hideLoading() {
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }

    override fun onFirstVisible() {
        initData()
        initView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initLayout() {
        // 等子类实现
    }

    /**
     * Also installs LoadingDialogKeyListener, so back presses stop closing the dialog whatever
     * cancel is.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        mLoadingDialog.setOnKeyListener(LoadingDialogKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(cancel)
    }
}
