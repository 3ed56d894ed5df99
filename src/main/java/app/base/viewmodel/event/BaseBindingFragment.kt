/*
 * Gives fragments a data-binding root. onCreateRootView stores the binding that the subclass
 * builds in createBinding and returns its root, and the later lifecycle methods act on that same
 * binding. After the activity is created, a FrameTickCallback holding this fragment is posted to
 * the Choreographer.
 */
package app.base.viewmodel.event

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    /**
     * Set only in onCreateRootView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T


    @JvmName("bindingOf") fun getBinding() = binding


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(FrameTickCallback(this))
    }


    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.o000o0oo()
        binding.ooO00000(null)
    }

    override fun onResume() {
        super.onResume()
        binding.oOoOoo0O()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Returns 0 because the root view comes from createBinding through onCreateRootView.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

}
