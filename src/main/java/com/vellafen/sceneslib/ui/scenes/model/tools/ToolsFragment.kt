/*
 * Shows a two-column grid of tool entries and keeps a camera-backed torch controller set up while
 * the screen is shown and switched off when it stops. The ViewModel, shared at activity scope,
 * publishes items through liveData, and each emission copies them into a fresh list for the lazily
 * built adapter. The adapter's single ToolItem binder gets a click listener holding both this
 * fragment and the adapter. TorchController is global: initView gives it a camera manager, and
 * onStop and onDestroyView turn the torch off and refresh the grid.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.context.AppContext
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.base.scenes.LayoutIds
import app.ui.binding.ContentDetailBinding
import app.scenes.model.tools.ToolsItemClickListener
import app.base.scenes.ui.model.page.tools.ToolsViewModel
import app.scenes.model.tools.ToolsViewModelFactory
import app.base.scenes.ui.model.page.tools.binder.ToolItemBinder
import app.cleanup.tools.model.ToolItem
import app.tools.ui.torch.TorchController
import app.logging.ActivityLogger
import app.support.runtime.helper.Analytics
import app.support.text.codec.bytes.ByteStringDecoder
import app.widget.adapter.NetworkCheckViewModel
import shared.cipher.XorCipher

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseFragment() {

    /**
     * Built only on first read of adapter, which may be the first liveData emission or a later
     * onStop or onDestroyView.
     */
    private val adapterLazy = lazy {
        val adapter = NetworkCheckViewModel().apply adapterScope@{
            register(
                ToolItem::class.java,
                ToolItemBinder().apply {
                    listener = ToolsItemClickListener(this@ToolsFragment, this@adapterScope)
                })
        }
        return@lazy adapter
    }


    override fun getLayoutId(): Int {

        return LayoutIds.cleanupx_fragment_tools
    }

    override fun getViewModel(): BaseViewModel {
        // Scoped to the activity, so fragments of the same activity share one ToolsViewModel. This
        // throws if the fragment is not attached.
        return ViewModelProvider(requireActivity(), ToolsViewModelFactory()).get(ToolsViewModel::class.java)
    }

    override fun initData() {
        ActivityLogger.logInfo(
            XorCipher.decode(byteArrayOf(), 220),
            XorCipher.decode(byteArrayOf(), 118) + this
        )
    }

    override fun initObserver() {
        super.initObserver()
        ActivityLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 223),
            ByteStringDecoder.decode(byteArrayOf(), 47) + this
        )
        (mModel as ToolsViewModel).liveData.observe(viewLifecycleOwner) {
            // The adapter is attached only when Analytics.call returns null for the recycler.
            // Otherwise this emission leaves the recycler's adapter as it is.
            if (Analytics.call(byteArrayOf(), 159, (mBinding as ContentDetailBinding).detailRecycler) == null) {
                (mBinding as ContentDetailBinding).detailRecycler.adapter = adapter
            }

            // A new list is submitted on each emission. When items is null, an empty list is
            // submitted.
            val list = mutableListOf<ToolItem>()
            it.items?.let { it1 -> list.addAll(it1) }
            adapter.submitList(list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        ActivityLogger.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 249),
            XorCipher.decode(byteArrayOf(), 236) + this
        )
        // initialized is cleared both before and after the camera manager is assigned.
        TorchController.initialized = false
        TorchController.cameraManager =
            AppContext.getAppContext().getSystemService(XorCipher.decode(byteArrayOf(), 67)) as CameraManager
        TorchController.initialized = false

        // 设置背景色
        (mBinding as ContentDetailBinding).includedFrame.header.setBackgroundColor(
            Color.parseColor(
                XorCipher.decode(byteArrayOf(), 158)
            )
        )

        // 设置标题
        (mBinding as ContentDetailBinding).includedFrame.toolbar.apply {
            title = ByteStringDecoder.decode(byteArrayOf(), 44)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        (mBinding as ContentDetailBinding).detailRecycler.apply {
            // Two items per row.
            layoutManager = GridLayoutManager(this@ToolsFragment.context, 2)
        }
    }

    val adapter by adapterLazy

    override fun onDestroyView() {
        super.onDestroyView()
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The torch is turned off here as well as in onDestroyView.
     */
    override fun onStop() {
        super.onStop()
        TorchController.turnOffTorch()
        adapter.notifyDataSetChanged()

    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 23)
        }
    }
}
