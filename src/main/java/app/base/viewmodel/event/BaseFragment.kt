/*
 * Base fragment that observes its view model's events with a MessageObserver from onCreate onward.
 * It runs initData once, on the first onResume. Subclasses supply the view model.
 */
package app.base.viewmodel.event

import android.content.Context
import android.os.Bundle
import app.framework.lib.core.base.ui.NavigationTarget
import support.compat.app.BaseActivity

abstract class BaseFragment : NavigationTarget() {

    /**
     * Never reset, so later resumes of the same instance skip initData.
     */
    private var initialized = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getViewModel must already return a usable model when onCreate runs.
        getViewModel().events.observe(this, MessageObserver(this))

    }


    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            initData()
        }
    }

    open fun initData() {

    }

    open fun onLoadingStarted() {}

    open fun onLoadingFinished() {}


    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getViewModel(): BaseViewModel
}
