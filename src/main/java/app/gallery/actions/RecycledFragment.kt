/*
 * Shows one category's PlaybackRecord items in a three-column grid with a select-all control.
 * initData reads the category id from the arguments, sets both titles, and subscribes to the
 * activity-scoped RecycledViewModel for the items and to JobManager's shared selection, redrawing
 * on each change. initView wires the grid: item taps go to ItemDetailListener, checkbox taps go to
 * SelectToggleListener, and select-all hands the loaded list to JobManager.
 */
package app.gallery.actions

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter.RecycledItemAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.common.lib.base.core.init.BaseModule
import app.common.lib.base.core.view.drawable.SpaceDrawable
import app.link.model.parcel.PlaybackRecord
import app.gallery.actions.databinding.RecycledBinding
import app.gallery.repository.RecycledViewModel
import app.gallery.task.JobManager
import app.ui.base.BaseFragment
import app.gallery.ui.util.ResourcesHolder
import app.guard.invoke.core.MethodBridge
import app.guard.text.core.StringDecoder
import support.strings.TextDecoder

@Suppress("SpellCheckingInspection")
class RecycledFragment :
    BaseFragment<RecycledBinding, RecycledViewModel>() {

    companion object {
        /**
         * The arguments carry the category id that initData later reads back; a fragment built any
         * other way has null arguments.
         */
        fun newInstance(categoryId: String): RecycledFragment {
            val fragment = RecycledFragment()
            val args = Bundle()
            args.putString(StringDecoder.decode(byteArrayOf(), 238), categoryId)
            fragment.arguments = args
            return fragment
        }
    }

    internal val adapter = MultiTypeAdapter()
    /**
     * Assigned only in initData from the arguments; reading it before then throws, since it is
     * lateinit.
     */
    internal lateinit var categoryId: String

    internal var allSelected = false

    internal val selectedItems: MutableList<PlaybackRecord> = mutableListOf()

    /**
     * The adapter is given this same list, which is cleared and refilled in place on each update
     * rather than replaced.
     */
    internal val items:ArrayList<PlaybackRecord> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_recycled

    override fun getViewModel(): RecycledViewModel {
        // Scoped to the hosting activity, so fragments in the same activity share one
        // RecycledViewModel.
        val viewModel: RecycledViewModel by activityViewModels()
        return viewModel
    }

    override fun initData() {
        val startBundle = arguments
        if (startBundle != null) {
            val argument = startBundle.getString(TextDecoder.decode(byteArrayOf(), 161), "")
            categoryId = argument

            // Both title views get one of two decoded strings, chosen by whether the category id
            // contains a decoded marker.
            val videos = if (categoryId.contains(TextDecoder.decode(byteArrayOf(), 202)))
                StringDecoder.decode(byteArrayOf(), 30)  else StringDecoder.decode(byteArrayOf(), 56)
            mBinding.titleText.text = videos
            mBinding.headerText.text = videos
        }
        // Requires arguments; without them categoryId is still unassigned here and this access
        // throws.
        mModel.selectItems(categoryId).observe(requireActivity(), Observer { list ->
            items.clear()
            // A null list is treated as empty, which leaves the grid blank.
            if (list != null) {
                items.addAll(list)
            }
            adapter.items = items
            adapter.notifyDataSetChanged()
        })

        // 监听选中变化
        JobManager.getInstance().selectedList.observe(this, Observer { selected ->
            selectedItems.clear()
            // The shared selection is copied locally and every cell is redrawn, since any checkbox
            // may have changed.
            if (selected != null) {
                selectedItems.addAll(selected)
            }
            adapter.notifyDataSetChanged()
        })
    }

    override fun initView() {
        val itemDetailListener = ItemDetailListener(this)
        val binder = RecycledItemAdapter()
        binder.clickListener = itemDetailListener
        binder.checkboxClickListener = SelectToggleListener()
        // Every PlaybackRecord row is bound by this binder, which routes plain taps to the detail
        // listener and checkbox taps to the selection toggle.
        adapter.register(PlaybackRecord::class, binder)
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 3)

        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.HORIZONTAL)
        val resources = BaseModule.baseAppComponent.application().resources
        // 8dp 间距换算为像素
        val space = (MethodBridge.displayMetrics(byteArrayOf(), 168, resources).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SpaceDrawable(space))
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.adapter = adapter

        mBinding.selectAllCheck.setOnClickListener {
            // The flag is flipped first, so both the drawable and the JobManager call see the new
            // state; the first click sets it true, shows the selected drawable and calls
            // updateItems with false.
            allSelected = !allSelected
            if (allSelected) {
                mBinding.selectAllCheck.background = ResourcesHolder.appResources().getDrawable(
                    R.drawable.cleanupx_checkbox_selected,
                    null
                )
            } else {
                mBinding.selectAllCheck.background = ResourcesHolder.appResources().getDrawable(
                    R.drawable.cleanupx_checkbox_white_unselectd,
                    null
                )
            }
            JobManager.getInstance().updateItems(items, !allSelected)
        }
    }
}
