/*
 * Shows a web page in a fragment opened through an ARouter route, reading its address, title,
 * fallback address and start flag from a shared route parameter store. onActivityCreated reads
 * those parameters, looks up an optional WebViewInterruptServer through ARouter and asks it for a
 * bridge keyed by the fallback address. It then hands the WebView, title, bridge and flag to the
 * activity-scoped WebPageController before loading the address. The back callback walks the
 * WebView history before finishing the host task, and onDestroyView tears the WebView down.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.frame.core.ui.base.BaseActivity
import com.common.frame.core.ui.base.BaseFragment
import com.common.frame.core.ui.store.RouteManager
import com.common.frame.core.util.log.Logger
import com.helper.app.device.info.install.AppInstallChecker
import com.module.pipe.web.R
import com.module.pipe.web.databinding.FragmentWebBinding
import app.browser.webview.RouteNavigator
import app.browser.webview.WebPageController
import com.toolkit.core.text.codec.ByteStringDecoder
import kotlinx.coroutines.launch
import o00OOO0O.o0oooOo0.ooOOoO0_2

@Route(path = "/pipe/sense/web")
class WebFragment : BaseFragment() {

    /**
     * Scoped to the activity, so every fragment in that activity asking the same provider gets
     * this one controller; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel: WebPageController by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebPageController::class.java)
    }

    private var url: String = ""
    private var pageTitle: String = ""
    /**
     * Replaced by the route's subtitle once parameters are read, and refilled from a second
     * decoded value when that is null or empty.
     */
    private var defaultUrl: String? = ByteStringDecoder.decode(byteArrayOf(), 31)
    private var shouldLoadOnStart = false
    /**
     * Stays null when the ARouter lookup returns nothing or another type, in which case no bridge
     * is built.
     */
    private var interruptServer: WebViewInterruptServer? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.pi__layout_web,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Creates the shared store on first use so the lookup below never gets a null store.
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager()
        }
        val store = RouteManager.instance!!
        // Returns before any binding when the lookup yields null; a non-null value of another type
        // throws from the cast instead.
        val params = AppInstallChecker.getParam(
            store,
            ooOOoO0_2.oOOooo00(byteArrayOf(), 100)
        ) as RouteNavigator.NavParams? ?: return

        url = params.url
        pageTitle = params.referer
        defaultUrl = params.subtitle
        shouldLoadOnStart = params.newTask

        (ARouter.getInstance().build(ooOOoO0_2.oOOooo00(byteArrayOf(), 135))
            .navigation() as? WebViewInterruptServer)?.let {
            interruptServer = it
        }

        (binding as FragmentWebBinding).viewModel = viewModel

        // Guarantees loadInterrupt gets a non-empty key even when the route supplied none.
        if (defaultUrl.isNullOrEmpty()) {
            defaultUrl = ByteStringDecoder.decode(byteArrayOf(), 75)
        }

        // Null whenever no interrupt server was found; setupWebView receives that null as is.
        val bridge = interruptServer?.loadInterrupt(defaultUrl)

        // Runs before setUrl and loadUrl so the WebView is configured ahead of the first load.
        viewModel.setupWebView(
            (binding as FragmentWebBinding).webView,
            pageTitle,
            bridge,
            shouldLoadOnStart)
        bridge?.setupWebView(requireActivity(), requireActivity(), (binding as FragmentWebBinding).webView)
        viewModel.setUrl(url)

        (binding as FragmentWebBinding).reloadButton.setOnClickListener {
            viewModel.loadCurrentUrl((binding as FragmentWebBinding).webView)
        }

        (binding as FragmentWebBinding).webView.loadUrl(url)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying is swallowed, so view teardown cannot fail
        // here.
        try {
            (binding as FragmentWebBinding).webView.stopLoading()
            (binding as FragmentWebBinding).webView.destroy()
        } catch (_: Exception) {
        }
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)

        // Bound to this fragment's lifecycle, so the callback only intercepts while the fragment
        // is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressCallback
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val webView = (binding as FragmentWebBinding).webView
            // Go back inside the page first; only leave once it has no history
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                // Disabling first lets the next back press fall through to the activity instead of
                // re-entering this branch.
                isEnabled = false
                Logger.i(ByteStringDecoder.decode(byteArrayOf(), 86))
                val hostActivity = activity as? BaseActivity
                if (hostActivity != null) {
                    // finishTask runs in the activity's lifecycle scope, so it is cancelled if the
                    // activity is destroyed first.
                    hostActivity.lifecycleScope.launch {
                        hostActivity.finishTask()
                    }
                }
            }
        }
    }
}
