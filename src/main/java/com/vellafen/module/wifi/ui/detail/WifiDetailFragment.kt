/*
 * Shows the details of one Wi-Fi network passed in the fragment arguments and lets the user
 * connect to it or ignore it. initData reads the WifiInfo and asks the view model to load details.
 * initObserver pushes each emitted list into a MultiTypeAdapter. initView styles the title bar and
 * picks the action button's look and behaviour from the connection state. initView and the click
 * handler read detailParams, which only initData sets, so they depend on initData having run with
 * non-null arguments.
 */
package com.vellafen.module.wifi.ui.detail

import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import com.app.base.util.AppResources
import com.app.common.ext.view.onClick
import com.app.module.wifi.R
import com.app.module.wifi.databinding.WifiFragmentDetailBinding
import com.app.module.wifi.entity.WifiDetailItem
import com.app.module.wifi.ui.binder.WifiDetailItemBinder
import app.wifi.detail.WifiDetailViewModel
import app.wifi.detail.WifiDetailViewModelFactory
import com.app.module.wifi.util.WifiLog
import com.app.network.wifi.entity.WifiInfo
import com.drakeet.multitype.MultiTypeAdapter
import com.guard.runtime.reflect.impl.Reflector
import com.guard.strings.codec.impl.StringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO

@Route(path = "/wifi/fragment/detail")
class WifiDetailFragment : BaseFragment() {

    /**
     * Set only in initData; reading it earlier, or when arguments were null, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailParams: WifiInfo

    /**
     * Created on first use; only WifiDetailItem is registered, so items of any other type cannot
     * be bound.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            val binder = WifiDetailItemBinder()
            register(WifiDetailItem::class, binder)
        }
    }

    /**
     * Casts the base class's binding, which must match the layout returned by getLayoutId or a
     * ClassCastException follows.
     */
    private val binding get() = mBinding as WifiFragmentDetailBinding

    private val model get() = mModel as WifiDetailViewModel

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_detail
    }

    override fun initData() {
        arguments?.let {
            // The !! throws NullPointerException when the arguments hold no WifiInfo under this
            // key.
            detailParams = it.getParcelable<WifiInfo>(ooOOoO0_2.oOOooo00(byteArrayOf(), 12))!!

            WifiLog.log(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 35) + detailParams)

            // Results come back asynchronously through model.details, handled in initObserver.
            model.getDetail(detailParams)
        }
    }

    override fun getViewModel(): BaseViewModel {

        // Scoped to the activity, so fragments of the same activity share this instance and it
        // outlives this fragment's view.
        return ViewModelProvider(requireActivity(), WifiDetailViewModelFactory()).get(WifiDetailViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        model.details.observe(this) {
            // The adapter is assigned only when this call returns null.
            if (Reflector.invoke(byteArrayOf(), 74, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            // Each emission replaces the whole list and redraws every row, with no per-item
            // diffing.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23; it gives dark status icons, and
        // LAYOUT_FULLSCREEN lets content extend beneath the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            val window  = requireActivity().window
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding.titleBar.titleLayout.setBackgroundResource(R.color.white)

        binding.titleBar.toolbar.apply {
            title = ooOOoO0_2.oOOooo00(byteArrayOf(), 191)
            setTitleTextColor(ResourcesCompat.getColor(AppResources.getResources(), R.color.OpenColorTextBlack, null))
            navigationIcon = AppResources.getResources().getDrawable(R.drawable.wifi_icon_back_black, null)
            setNavigationOnClickListener {
                // Back navigation goes through the view model's uiActionLiveData instead of being
                // handled here.
                model.uiActionLiveData.oooOO(true)
            }
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.actionButton.run {
            // Uses the connection state captured in the arguments; the button is not restyled if
            // that state changes later.
            if (!detailParams.isConnected) {
                setBackgroundResource(R.drawable.scenes_shape_btn_green)
                text = StringDecoder.decode(byteArrayOf(), 160)
                ooO00ooO.oO0OOo0o(this, R.color.base_text_white)
            } else {
                setBackgroundResource(R.drawable.wifi_shape_round_bg_gray)
                text = StringDecoder.decode(byteArrayOf(), 185)
                ooO00ooO.oO0OOo0o(this, R.color.base_text_black)
            }

            onClick {
                // Rechecked on each click, so connect is used for a disconnected network and
                // ignore for the connected one.
                if (!detailParams.isConnected) {
                    model.connect(requireActivity(), detailParams)
                } else {
                    model.ignore(requireActivity(), detailParams)
                }
            }
        }
    }

    companion object {
        /**
         * The returned value is discarded.
         */
        init {
            // Decoded once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 197)
        }
    }
}
