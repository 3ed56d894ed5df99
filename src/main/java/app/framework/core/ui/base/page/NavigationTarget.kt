package app.framework.core.ui.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Lazy page fragment: the root view comes from [onCreateRootView] (by default the layout of
 * [getLayoutRes]), [initLayout] runs once the view exists, [onFirstCreated] on a fresh start and
 * [onFirstVisible] once per view, the first time the page is resumed while not hidden.
 */
abstract class NavigationTarget : Fragment() {

    private var firstVisibleDone = false

    /** Runs [onFirstVisible] once, when the page is resumed and shown. */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && isResumed && !isHidden && view != null) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    /** Scope of the current view: cancelled in onDestroyView. */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    open fun getLayoutRes(): Int = 0

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? =
        getLayoutRes().takeIf { it != 0 }?.let { inflater.inflate(it, container, false) }

    open fun initLayout() {}

    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    open fun onFirstVisible() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onFirstCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container) ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisibleDone = false
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onFirstVisibleRunner.run()
    }
}
