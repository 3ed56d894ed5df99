/*
 * Shows a routed list screen whose TypeName rows come from PointViewModel. initView sets the
 * title, a vertical layout and grey dividers. initData then registers an observer on menuListData
 * before calling getMenuList. Each emitted list replaces the adapter's items and refreshes every
 * row, and the count is shown in titleView. When the list is empty, emptyView is also filled in.
 * The adapter is created lazily, so it first exists when the first list arrives.
 */
package com.vellafen.module.cleanup.ui.point

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.common.core.app.widget.drawable.DividerDrawable
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.data.records.TypeName
import com.feature.module.cleanup.R
import app.binding.main.AppListBinding
import app.cleanup.ui.item.CleanupItemAdapter
import app.cleanup.point.menu.MenuItemClickListener
import app.cleanup.point.menu.PointViewModel
import com.guard.strings.codec.bytes.ByteStringDecoder
import shield.text.XorCipher

@Route(path = "/cl/fragment/point")
class PointFragment : BaseFragment<AppListBinding, BaseViewModel>() {
    companion object {
        const val EMPTY_SIZE = 0
    }

    override fun getLayoutId() = R.layout.cleanup_fragment_point

    /**
     * initData casts mModel to PointViewModel, so this type and that cast must stay the same.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(this).get(PointViewModel::class.java)

    private val adapter by lazy {
        MultiTypeAdapter().also { adapter: MultiTypeAdapter ->
            adapter.register(TypeName::class.java, CleanupItemAdapter().apply {
                // The row click listener holds this fragment.
                clickListener = MenuItemClickListener(this@PointFragment)
            })
        }
    }

    override fun initView() {
        activity?.title = XorCipher.decode(byteArrayOf(), 79)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL).also {
                // Light grey (0xFFC8C8C8) divider line
                it.setDrawable(DividerDrawable(1).apply { color = 0xFFC8C8C8.toInt() })
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        val vm = mModel as PointViewModel
        vm.menuListData.observe(this) {
            // The adapter is set again on every emission, so the list renders even if initView ran
            // first.
            binding.recyclerView.adapter = adapter
            adapter.items = it
            adapter.notifyDataSetChanged()
            // For example, a three-item list shows "3".
            binding.titleView.text = it.size.toString()
            // emptyView is never cleared here, so its text stays after the list later fills.
            if (it.size == 0) binding.emptyView.text = ByteStringDecoder.decode(byteArrayOf(), 0)
        }
        vm.getMenuList()
    }

    /**
     * Casts mBinding on each read, so it throws if the base class holds another binding type.
     */
    private val binding: AppListBinding
        get() {
            return mBinding as AppListBinding
        }

}
