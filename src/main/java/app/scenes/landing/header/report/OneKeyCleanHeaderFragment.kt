/*
 * Hosts the one-key-clean landing header and fetches the same activity-scoped ScenesViewModel as
 * the other header fragments. It also holds a lazily built AdViewModelFactory with a native ad
 * adapter, so nothing is created until viewModelLazy.value is first read. initView and initData
 * leave the layout as inflated.
 */
package app.scenes.landing.header.report

import app.adcore.viewmodel.AdViewModelFactory
import app.ad.nativead.adapter.NativeAdAdapter
import app.ad.nativead.model.NativeAdRequest
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.base.scenes.LayoutIds
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import o00OOO0O.oo0O0o00.o0oOOooO
import androidx.lifecycle.ViewModelStoreOwner

class OneKeyCleanHeaderFragment : BaseFragment() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_one_key_clean

    /**
     * The lambda calls requireActivity, so the first read of value must happen while the fragment
     * is attached; after that, every read returns the same factory with its NativeAdRequest
     * adapter.
     */
    val viewModelLazy = lazy {
        AdViewModelFactory().apply {
            registerAdapter(
                NativeAdRequest::class,
                NativeAdAdapter(requireActivity(), NativeAdCallback)
            )
        }
    }

    override fun getViewModel(): BaseViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = ScenesViewModelFactory()
        val viewModelStore = owner.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        // Same key as the other header fragments, so all of them receive one shared
        // ScenesViewModel per activity.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        val anyFactory: Any = factory
        var viewModel = viewModelStore.ooO00ooO[key]
        // An existing model is reused; when the factory is an o0oOOooO.ooOOoO0_2 it is handed that
        // model through oOOo0OO0 first.
        if (modelClass.isInstance(viewModel)) {
            if (anyFactory is o0oOOooO.ooOOoO0_2) {
                anyFactory.oOOo0OO0(viewModel)
            }
        } else {
            // A factory of type o0oOOooO.oOooooO also receives the key; otherwise ooO00ooO builds
            // the model from its class alone.
            viewModel = if (anyFactory is o0oOOooO.oOooooO) {
                anyFactory.oOooooO(key, modelClass)
            } else {
                factory.ooO00ooO(modelClass)
            }
            // 替换旧的实例时通知其已被清除
            val oldViewModel = viewModelStore.ooO00ooO.put(key, viewModel)
            oldViewModel?.ooOOoO0()
        }
        return viewModel as ScenesViewModel
    }

    override fun initView() {

    }

    override fun initData() {
    }
}
