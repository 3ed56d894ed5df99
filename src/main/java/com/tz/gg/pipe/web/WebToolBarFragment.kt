/*
 * A routed fragment that shows a toolbar whose title comes from navigation parameters read once
 * the host activity exists. It makes sure a shared RouteManager is available, looks up the
 * NavParams through it, then sets the title and a back action.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route

import core.base.common.kit.ui.fragment.BaseFragment
import core.base.common.kit.ui.route.RouteManager
import core.modules.shared.pipe.R
import app.browser.webview.RouteNavigator
import core.modules.shared.pipe.databinding.PiLayoutWebToolbarBinding
import core.text.encoded.codec.bytes.ByteStringDecoder
import core.tools.device.apps.install.check.AppInstallChecker

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment: BaseFragment<PiLayoutWebToolbarBinding>() {

    /**
     * Stays empty unless NavParams are found.
     */
    var title = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PiLayoutWebToolbarBinding {
        // Passes false for attachToRoot because the fragment manager adds the returned view
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_toolbar, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Creates the shared instance on first use so the non-null assertion below has something
        // to read.
        if (RouteManager.instance == null) {
            RouteManager.instance = RouteManager(null)
        }
        val routeManager = RouteManager.instance!!
        // If the lookup gives null, the method returns here, leaving the toolbar with no title and
        // no navigation listener.
        val params = AppInstallChecker.read(routeManager, ByteStringDecoder.decode(byteArrayOf(), 248)) as RouteNavigator.NavParams? ?: return
        title = params.title

        binding.toolbar.title = title
        binding.toolbar.setNavigationOnClickListener {
            // Does nothing when the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }
}
