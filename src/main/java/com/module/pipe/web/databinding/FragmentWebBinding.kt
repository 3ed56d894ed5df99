package com.module.pipe.web.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import app.browser.webview.WebPageController
import cn.hpkandroidsma.glactsio.R

/** Binding of layout pi__layout_web: the web view and its reload button; variable viewModel. */
open class FragmentWebBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {

    @JvmField
    val webView: WebView = root.findViewById(R.id.web_view)

    @JvmField
    val reloadButton: View = root.findViewById(R.id.reload_button)

    var viewModel: WebPageController? = null
}
