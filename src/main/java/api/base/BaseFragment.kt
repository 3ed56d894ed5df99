/*
 * Defers a subclass's setup until the fragment resumes with a new view. onViewCreated raises a
 * flag, and the next onResume clears it and runs initData, initView, then initObserver, so setup
 * happens once per created view.
 */
package api.base

import android.os.Bundle
import android.view.View
import com.vellafen.baselib.view.loading.LoadingDialog
import androidx.fragment.app.Fragment

/**
 * Fragment父类,提供加载动画,数据初始化,数据监听,UI初始化功能
 */
abstract class BaseFragment : Fragment() {

    abstract fun initData()

    abstract fun initObserver()

    abstract fun initView()

    val loadingDialog by lazy { LoadingDialog(requireContext()) }

    private var needsInit = false

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        needsInit = true
    }

    override fun onResume() {
        super.onResume()
        // A resume without a new view in between skips setup.
        if (needsInit) {
            needsInit = false
            initData()
            initView()
            initObserver()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
