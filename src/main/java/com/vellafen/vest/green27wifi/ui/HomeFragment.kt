/*
 * Shows a home screen of three lists: a banner grid, a hot-item grid and a one-row status list,
 * all filled from one homeData LiveData. The view models come from the activity's
 * ViewModelProvider, so they outlive this fragment's view. initView sets the title bar, the click
 * action and the layout managers. initObserver puts ScenesFragment into the child container and
 * then, on each homeData emission, attaches any adapter not yet attached and replaces all three
 * lists in full.
 */
package com.vellafen.vest.green27wifi.ui

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.core.common.holder.AppContextHolder
import app.core.data.main.entity.HomeData
import app.core.data.main.page.viewmodel.MainViewModel
import app.core.data.main.page.viewmodel.MainViewModelFactory
import app.core.feature.item.HomeItem
import app.core.feature.wifi.scan.connect.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import app.core.helper.action.ClickHelper
import app.core.helper.action.Navigator
import app.core.helper.fragment.FragmentUtil
import app.core.wifi.home.R
import app.core.wifi.home.databinding.WifiFragmentHomeBinding
import app.core.wifi.home.scenes.BannerItemClick
import app.core.wifi.home.scenes.HomeScenesViewModel
import app.core.wifi.home.scenes.HomeScenesViewModelFactory
import app.core.wifi.home.scenes.HotItemClick
import app.core.wifi.home.scenes.ScenesFragment
import app.core.wifi.home.scenes.binder.BannerItemBinder
import app.core.wifi.home.scenes.binder.HotItemBinder
import app.secure.text.codec.decoder.StringDecoder
import app.stat.event.report.log.EventLogger
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import support.text.TextDecoder

@Route(path = "/d_wi/fragment/home")
class HomeFragment : BaseFragment<WifiFragmentHomeBinding, MainViewModel>() {

    /**
     * Created on first access and scoped to the activity, so its homeData outlives this fragment's
     * view.
     */
    private val homeViewModel: HomeScenesViewModel by lazy {
        ViewModelProvider(requireActivity(), HomeScenesViewModelFactory()).get(HomeScenesViewModel::class.java)
    }
    private val wifiViewModel: WifiViewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiViewModel::class.java)
    }
    /**
     * Built on first access, which happens in the homeData observer. Only HomeItem is registered,
     * so every banner entry must be a HomeItem.
     */
    val bannerAdapter: MultiTypeAdapter by lazy(object : () -> MultiTypeAdapter {
        override fun invoke(): MultiTypeAdapter {
            val adapter = MultiTypeAdapter()
            adapter.register(HomeItem::class, BannerItemBinder(BannerItemClick(this, adapter)))
            return adapter
        }
    })
    /**
     * The span lookup set up in initView reads this adapter's items by position, so items must be
     * set before the grid lays out.
     */
    val hotAdapter: MultiTypeAdapter by lazy(object : () -> MultiTypeAdapter {
        override fun invoke(): MultiTypeAdapter {
            val adapter = MultiTypeAdapter()
            adapter.register(HomeItem::class, HotItemBinder(HotItemClick(this, adapter)))
            return adapter
        }
    })
    /**
     * The factory registers an Int binder, matching the single status entry the observer supplies.
     */
    val wifiAdapter: MultiTypeAdapter by lazy(HomeFragmentAdapterFactory)

    companion object {
        // @JvmField exposes this as a plain static field to Java callers instead of through a
        // getter.
        @JvmField
        val defaultPosition = 0

        init {
            StringDecoder.decode(byteArrayOf(), 129)
        }
    }

    override fun getLayoutId(): Int = R.layout.wifi_fragment_home

    override fun getViewModel(): MainViewModel =
        ViewModelProvider(requireActivity(), MainViewModelFactory()).get(MainViewModel::class.java)

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
     * recreated view gets a fresh observer instead of a duplicate.
     */
    override fun initObserver() {
        super.initObserver()
        val id = mBinding.homeContainer.id
        FragmentUtil.replaceFragment(childFragmentManager, ScenesFragment(), id, "")
        homeViewModel.homeData.observe(viewLifecycleOwner, Observer<HomeData> { data ->
            if(mBinding.bannerRecycler.adapter == null) {
                mBinding.bannerRecycler.adapter = bannerAdapter
            }
            val bannerList = mutableListOf<Any>()
            // A null bannerList leaves the list empty, which clears the grid.
            data.bannerList?.let { bannerList.addAll(it) }
            bannerAdapter.items = bannerList
            // The whole list is swapped, so a full refresh is used rather than item-level
            // notifications.
            bannerAdapter.notifyDataSetChanged()

            if(mBinding.hotRecycler.adapter == null) {
                mBinding.hotRecycler.adapter = hotAdapter
            }
            val hotList = mutableListOf<Any>()
            data.hotList?.let { hotList.addAll(it) }
            hotAdapter.items = hotList
            hotAdapter.notifyDataSetChanged()

            if(mBinding.wifiRecycler.adapter == null) {
                mBinding.wifiRecycler.adapter = wifiAdapter
            }
            val wifiList = mutableListOf<Any>()
            // This list always has exactly one entry, data.status.
            wifiList.add(data.status)
            wifiAdapter.items = wifiList
            wifiAdapter.notifyDataSetChanged()
        })

    }

    override fun initView() {
        mBinding.titleBar.barBackground.setBackgroundResource(android.R.color.transparent)
        mBinding.titleBar.toolbar.apply {
            navigationIcon = null
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // it can parse.
            setTitleTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 188)))
            title = AppContextHolder.getAppContext().getText(R.string.app_name)
        }

        // Each tap logs an event first and then opens a route from the host activity.
        ClickHelper.onClick(mBinding.actionLayout) {
            EventLogger.log(StringDecoder.decode(byteArrayOf(), 76))
            val activity = requireActivity()
            Navigator.open(activity, TextDecoder.decode(byteArrayOf(), 159))
        }

        val wifiAdapter1=mBinding.bannerRecycler
        // The banner grid has no span lookup, so each item takes one of the three columns.
        wifiAdapter1.layoutManager = GridLayoutManager(context, 3)

        val hotAdapter = mBinding.hotRecycler
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Home items take one column, every other row spans the full width
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            // The field is reached through this@HomeFragment because the local hotAdapter shadows
            // it. For example, items [HomeItem, other, HomeItem] give spans 1, 3 and 1.
            override fun getSpanSize(position: Int): Int {
                return when(hotAdapter)
                {
                    else-> if (this@HomeFragment.hotAdapter.items[position]is
                            HomeItem) {
                        1
                    } else {
                        3
                    }
                }
            }
        }
        hotAdapter.layoutManager = gridLayoutManager
        val linearLayoutManager=LinearLayoutManager(context)
        // The status list is laid out with a vertical linear layout.
        mBinding.wifiRecycler.layoutManager = linearLayoutManager
    }

    override fun initData() {

    }
}
