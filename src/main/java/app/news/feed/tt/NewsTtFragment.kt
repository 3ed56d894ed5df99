/*
 * Shows a container layout and reads a tab number from its arguments. It starts the SDK through
 * DpSdkInitializer when that initializer's state is not yet true. It then observes that state with
 * NewsTabVisibilityObserver, bound to the view lifecycle. Its view model is scoped to this
 * fragment.
 */
package app.news.feed.tt

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import api.base.ApiViewModel
import api.base.ui.BaseVmFragment
import app.news.impl.LayoutIds
import app.news.client.main.databinding.NewsFragmentTtBinding
import app.sdk.init.DpSdkInitializer
import o00OOO0O.o0oooOo0.ooOOoO0_2

class NewsTtFragment : BaseVmFragment<ViewDataBinding, ApiViewModel>() {
    @JvmField
    var tabType: Int = 0

    override fun getLayoutId(): Int {
        return LayoutIds.news_fragment_tt
    }

    override fun initData() {
        // The fallback is the current tabType, 0 by default, so a missing key leaves the field
        // unchanged.
        tabType = arguments?.getInt(ooOOoO0_2.oOOooo00(byteArrayOf(), 227), tabType) ?: tabType
        arguments?.getString(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 253), "")

        (binding as NewsFragmentTtBinding).container.visibility = View.VISIBLE

        // A null LiveData value counts as not initialized, so init runs on the first pass.
        val initialized = DpSdkInitializer.initState.value ?: false
        if (!initialized) {
            DpSdkInitializer.init(requireContext())
        }
    }

    override fun initObserver() {
        DpSdkInitializer.initState.observe(viewLifecycleOwner, NewsTabVisibilityObserver(this))
    }

    override fun initView() {
    }

    override fun createViewModel(): ApiViewModel {
        // Scoped to this fragment, so each instance gets its own view model and its own listener.
        return ViewModelProvider(this).get(NewsTtViewModel::class.java)
    }

    companion object {
        init {
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 43)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 172)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 183)
        }
    }
}
