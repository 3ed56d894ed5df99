/*
 * Defers data loading until the binding is inflated, the fragment is resumed and it is not hidden,
 * then calls initData() once per created view. Each lifecycle override flips one flag and calls
 * loadDataIfReady(), so whichever callback completes the set triggers the load.
 */
package phrase.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.base.BaseFragment
import support.binding.BindingInflater

abstract class BaseLazyBindingFragment<T : ViewDataBinding>:BaseFragment<T>(){

    var viewCreated = false
    var needLoadData = true
    var resumed = false

    abstract fun getLayoutId(): Int
    fun binding(): T = getBinding()
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return getBinding()
    }

    // Runs initData() once the view exists and the fragment is resumed and visible.
    fun loadDataIfReady() {
        if (needLoadData && viewCreated && resumed && !isHidden) {
            needLoadData = false
            initData()
        }
    }

    abstract fun initData()

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reset here so each newly created view loads its data once again.
        needLoadData = true
        viewBinding = BindingInflater.inflate<T>(inflater, getLayoutId(), container, false)
        // Set after viewBinding is assigned so initData() can use the binding; if the fragment is
        // not yet resumed, the load waits for onResume().
        viewCreated = true
        loadDataIfReady()
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) loadDataIfReady()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        loadDataIfReady()
    }
}
