/*
 * Gives BaseFragment a data-binding layout and a view model that createViewModel makes on first
 * access and that is then reused. onCreateView inflates the binding from getLayoutId and ties it
 * to the view lifecycle, and onDestroyView unhooks it.
 */
package api.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import api.base.ApiViewModel
import api.base.BaseFragment

/**
 * 含ViewModel的父类,定义声明周期
 */
abstract class BaseVmFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when onCreateView never ran, since reading an unset lateinit throws.
        if (::binding.isInitialized) {
            binding.o000o0oo()
            binding.lifecycleOwner = null
        }
    }
}
