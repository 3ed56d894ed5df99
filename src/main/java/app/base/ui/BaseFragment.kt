package app.base.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.framework.core.ui.base.page.NavigationTarget
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.CompletableSubject
import kotlinx.coroutines.CoroutineScope

/**
 * Page fragment whose root is a data binding. The pages name the binding hook differently
 * (createBinding, inflateBinding, createViewBinding, onCreateBinding, onCreateView); each hook
 * falls through to the next, the last inflates [getLayoutRes].
 */
abstract class BaseFragment<T : ViewDataBinding> : NavigationTarget() {

    var viewBinding: T? = null

    @get:JvmName("bindingValue")
    val binding: T
        get() = requireBinding()

    fun requireBinding(): T = checkNotNull(viewBinding)

    fun getBinding(): T = requireBinding()

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T = createViewBinding(inflater, container)

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T = onCreateBinding(inflater, container)

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T = onCreateView(inflater, container)

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): T =
        DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
    }

    /** Scope of the current view (cancelled when the view goes). */
    val scope: CoroutineScope get() = viewScope

    private var destroyed = CompletableSubject.create()

    /** Ends a stream when the page's view is destroyed. */
    fun <R : Any> bindUntilDestroy(): ObservableTransformer<R, R> {
        val until = destroyed
        return ObservableTransformer { upstream -> upstream.takeUntil(until.toObservable<R>()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyed.onComplete()
        destroyed = CompletableSubject.create()
        viewBinding?.unbind()
    }
}
