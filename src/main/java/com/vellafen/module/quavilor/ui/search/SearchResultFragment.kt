/*
 * Shows a search result page in a web view: once the activity is created, ARouter injects
 * searchKey, a keyword is chosen from searchKey or the shared SearchViewModel query, and a URL
 * built from that keyword is loaded. One activity-scoped view model sets up the web view and holds
 * the URL, and the other supplies the query. The toolbar's back button steps back through the page
 * history before leaving the screen, and the web view is stopped and destroyed along with the
 * fragment's view.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.common.lib.ui.base.page.BaseFragment
import com.common.lib.ui.base.page.BaseActivity
import app.browser.webview.WebPageController
import com.quavilor.module.main.R
import app.search.viewmodel.SearchViewModel
import com.quavilor.module.main.databinding.AltJsonKey
import com.tools.codec.string.impl.bytes.ByteStringDecoder
import com.tools.concat.string.impl.StringHelper
import lib.text.StringDecoder

@Route(path = "/quavilor/search/result")
class SearchResultFragment : BaseFragment() {

    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance.
     */
    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
    }
    private val resultViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun initLayout() {
        (binding as AltJsonKey).toolbar.setNavigationOnClickListener {
            // Step back in the page history first, leave the page when there is none
            val webView = (binding as AltJsonKey).webView
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                (activity as? BaseActivity)?.navigateBack()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<AltJsonKey>(inflater, R.layout.quavilor__layout_search_result, group, false)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Must run before searchKey is read below; until then searchKey holds its empty default.
        ARouter.getInstance().inject(this)
        (binding as AltJsonKey).toolbar.title = StringDecoder.decodeString(byteArrayOf(), 44)
        searchViewModel.setupWebView((binding as AltJsonKey).webView, "", null, false)
        var keyword = resultViewModel.searchQuery.oOo000oo()?.toString() ?: ""
        // A non-empty searchKey wins over the view model query: with query "a" and searchKey "b",
        // the keyword is "b".
        if (!searchKey.isNullOrEmpty())
            keyword = searchKey!!
        searchViewModel.setUrl(keyword)
        (binding as AltJsonKey).reloadView.setOnClickListener {
            searchViewModel.loadCurrentUrl((binding as AltJsonKey).webView)
        }
        (binding as AltJsonKey).webView.loadUrl(if (keyword.isEmpty()) ByteStringDecoder.decode(byteArrayOf(), 182) else StringHelper.decodeAppend(byteArrayOf(), 72, StringBuilder(), keyword))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Errors while stopping or destroying the web view are swallowed so that onDestroyView
        // still completes.
        try {
            (binding as AltJsonKey).webView.stopLoading()
            (binding as AltJsonKey).webView.destroy()
        } catch (e: Exception) {
        }
    }

    companion object

}
