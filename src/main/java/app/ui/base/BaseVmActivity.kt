/*
 * Activity base that inflates a typed binding in setupContentView, binds it to the activity
 * lifecycle, and closes the activity through CloseObserver on finishEvent.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import app.ui.loading.BaseLoadingActivity
import o00OOO0O.oo00o000.oO0o0OOO

abstract class BaseVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseLoadingActivity() {
    val viewModel by lazy { createViewModel() }
    lateinit var binding: T

    abstract fun createViewModel(): VM

    override fun setupContentView() {
        binding = oO0o0OOO.oO0o0OOO<T>(this, layoutId)
        binding.setLifecycleOwner(this)
        //vm finish
        viewModel.finishEvent.o0oo0ooo(this, CloseObserver<Boolean>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads binding directly, so setupContentView must have run before destruction.
        binding.o000o0oo()
    }
}
