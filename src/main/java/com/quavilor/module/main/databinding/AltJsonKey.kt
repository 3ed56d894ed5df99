package com.quavilor.module.main.databinding

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of quavilor__layout_search_result (search results page): toolbar, web view, retry view. */
class AltJsonKey(component: DataBindingComponent?, root: View) : app.binding.StaticViewBinding(component, root) {

    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    @JvmField
    val webView: WebView = root.findViewById(R.id.web_view)

    @JvmField
    val reloadView: View = root.findViewById(R.id.reload_view)
}
