/*
 * Shows a three-column grid of media files, optionally split into age groups with full-width
 * header rows. newInstance packs the id list, header flag and mode into the fragment arguments.
 * initData reads them back, picks the title from mode and subscribes to the selection manager and
 * to the activity-scoped CleanStatsViewModel. sortAndGroup needs mediaList to be set first: it
 * reorders the list, buckets it by age and hands the flattened headers-plus-files list to the
 * adapter. The clean button either clears the selection or selects mediaList, depending on
 * isEditing.
 */
package app.clean.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.adapt.model.FileEntry
import app.cleanup.adapter3.CleanupMediaAdapter
import app.cleanup.adapter3.MediaCategoryAdapter
import app.model.Payload
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.selection.SelectionManager
import app.cleanup.R
import app.cleanup.databinding.CyleLorBinding
import app.gallery.model.GalleryItem
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import support.runtime.RuntimeHelper
import support.strings.ByteStringDecoder
import support.strings.XorCipher

class CyleLorFragment : BaseFragment<CyleLorBinding, CleanStatsViewModel>() {

    /**
     * Built on first access of adapter. It pairs Payload with MediaCategoryAdapter and FileEntry
     * with CleanupMediaAdapter, so the header rows and the file rows that sortAndGroup mixes into
     * one list are handled by separate adapters.
     */
    private val adapterLazy = lazy {
        ooOOoO0.oo00OO0o.ooO00ooO.o0oo0ooo().apply {
            val mediaCategoryAdapter = MediaCategoryAdapter(UpdateListLambda(AdapterHost(this@CyleLorFragment)))
            oO0o0OOO(Payload::class.java, mediaCategoryAdapter)
            val deleteAdapter = CleanupMediaAdapter(DeleteItemAction)
            oO0o0OOO(FileEntry::class.java, deleteAdapter)
        }
    }

    val adapter by adapterLazy

    val binding: CyleLorBinding get() = mBinding

    private val bindingOf: CyleLorBinding
        get() = mBinding as CyleLorBinding

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    var isEditing = false
    /**
     * Flat list rebuilt by sortAndGroup: for each age group, an optional Payload header followed
     * by that group's FileEntry items.
     */
    var displayItems: ArrayList<Any> = ArrayList<Any>()

    var ids = arrayListOf<Int>()
    var mode: String = ByteStringDecoder.decode(byteArrayOf(), 59)
    private var showGroupHeaders: Boolean = true
    var mediaList: List<FileEntry>? = null

    private var items = arrayListOf<GalleryItem>()

    companion object {
        init {
            // The decoded values are discarded.
            XorCipher.decode(byteArrayOf(), 68)
            ByteStringDecoder.decode(byteArrayOf(), 229)
            XorCipher.decode(byteArrayOf(), 93)
            ByteStringDecoder.decode(byteArrayOf(), 168)
            XorCipher.decode(byteArrayOf(), 101)
        }

        // The arguments written here are read back in initData, where ids is required and a
        // missing header flag falls back to true.
        fun newInstance(ids: ArrayList<Int>, showGroupHeaders: Boolean, mode: String) =
            CyleLorFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(XorCipher.decode(byteArrayOf(), 173), ids)
                    putBoolean(XorCipher.decode(byteArrayOf(), 229), showGroupHeaders)
                    putString(ByteStringDecoder.decode(byteArrayOf(), 109), mode)
                }
            }
    }

    /**
     * Scopes the model to the activity's ViewModelStore, so fragments of the same activity share
     * one instance stored under the fixed prefix plus the class's canonical name. An existing
     * instance of the class is reused; otherwise the factory builds one and it is stored under
     * that key.
     */
    override fun getViewModel(): CleanStatsViewModel {
        val activity = requireActivity()
        val factory = CleanStatsViewModel.Factory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = CleanStatsViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = CleanStatsViewModel::class.java
        val key = RuntimeHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: androidx.lifecycle.ViewModel? = viewModelStore.ooO00ooO[key]
        if (modelClass.isInstance(viewModel)) {
            if ((factory as Any) is o00OOO0O.oo0O0o00.o0oOOooO.ooOOoO0_2) {
                (factory as o00OOO0O.oo0O0o00.o0oOOooO.ooOOoO0_2).oOOo0OO0(viewModel!!)
            }
        } else {
            viewModel = if ((factory as Any) is o00OOO0O.oo0O0o00.o0oOOooO.oOooooO)
                (factory as o00OOO0O.oo0O0o00.o0oOOooO.oOooooO).oOooooO(key, modelClass)
            else
                factory.ooO00ooO(modelClass)
            // ooOOoO0 is called on whatever non-null value put returns for the key.
            viewModelStore.ooO00ooO.put(key, viewModel)?.ooOOoO0()
        }
        return viewModel as CleanStatsViewModel
    }

    override fun initData() {
        // ids is mandatory: without it initData throws before any subscription is made.
        this.ids = arguments?.getIntegerArrayList(XorCipher.decode(byteArrayOf(), 231))
            ?: throw NullPointerException(XorCipher.decode(byteArrayOf(), 125))
        this.showGroupHeaders = arguments?.getBoolean(XorCipher.decode(byteArrayOf(), 216)) ?: true
        this.mode = arguments?.getString(
            ByteStringDecoder.decode(byteArrayOf(), 179),
            ByteStringDecoder.decode(byteArrayOf(), 196)
        ) ?: ByteStringDecoder.decode(byteArrayOf(), 179)
        // All three subscriptions pass viewLifecycleOwner, tying them to the view's lifetime
        // rather than the fragment's.
        SelectionManager.instance.selectedFiles
            .o0oo0ooo(viewLifecycleOwner, SelectionTitleObserver(this))
        (mModel as CleanStatsViewModel).typesLiveData
            .o0oo0ooo(viewLifecycleOwner, ItemChangeObserver(this))
        (mModel as CleanStatsViewModel).itemsLiveData
            .o0oo0ooo(viewLifecycleOwner, CleanItemObserver<Any>(this))
        (mModel as CleanStatsViewModel).itemsLiveData.oO00OO0O((mModel as CleanStatsViewModel).item)

        // The title changes for only two mode values; any other mode keeps the layout's title.
        if (mode == ByteStringDecoder.decode(byteArrayOf(), 22)) bindingOf.tvTitle.text =
            ByteStringDecoder.decode(byteArrayOf(), 152)

        if (mode == ByteStringDecoder.decode(byteArrayOf(), 185)) bindingOf.tvTitle.text =
            ByteStringDecoder.decode(byteArrayOf(), 112)

    }

    override fun initView() {
        bindingOf.recyclerView.run {
            val layoutManager = GridLayoutManager(this@CyleLorFragment.context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Payload headers fill all 3 spans, so each group header sits on its own row,
                    // and each file takes one cell.
                    override fun getSpanSize(position: Int): Int =
                        if (this@CyleLorFragment.adapter.oOooooO()[position] is Payload) 3 else 1
                }
            }
            this.layoutManager = layoutManager
        }

        bindingOf.btnClean.setOnClickListener {
            // In the non-editing case mediaList must be set before a click, because !! throws on
            // null.
            if (isEditing) SelectionManager.instance.clearSelection()
            else SelectionManager.instance.updateSelection(mediaList!!, false)
        }

    }

    fun sortAndGroup(sortType: Int) {
        // Only 1, 2, 4 and 8 pick a comparator; any other value, including 0, keeps the current
        // order.
        when (sortType) {
            1 -> mediaList = mediaList?.sortedWith(ReverseOrderComparator())
            2 -> mediaList = mediaList?.sortedWith(ItemComparator())
            4 -> mediaList = mediaList?.sortedWith(MediaItemComparator())
            8 -> mediaList = mediaList?.sortedWith(AscendingSizeComparator<FileEntry>())
        }
        val sortedList = mediaList
        if (RuntimeHelper.invokeEncoded(byteArrayOf(), 193, bindingOf.recyclerView) == null) {
            bindingOf.recyclerView.adapter = adapter
        }
        items.clear()
        // Groups by age: under a week, under 30 days, under 365 days, older
        val groups = sortedList?.groupBy { entry ->
            val age = System.currentTimeMillis() - entry.dateAdded
            // groupBy keeps keys in order of first appearance, so group order follows the sort
            // rather than running 1 to 4. Example: an entry added 10 days ago has an age of
            // 864000000 ms, which is not below 604800000 but is below 2592000000, so it lands in
            // group 2.
            if (age < 604800000L) 1 else if (age < 2592000000L) 2 else if (age < 31536000000L) 3 else 4
        }
        displayItems.clear()
        groups?.forEach { (group, entries) ->
            if (showGroupHeaders) {
                // The header carries the group number and its entries. It is skipped when
                // showGroupHeaders is false, which leaves a plain grid.
                displayItems.add(Payload(true, group, entries))
            }
            displayItems.addAll(entries)
        }
        // The whole list is replaced and every row is rebound, since no per-item change is
        // computed.
        adapter.oooO000O(displayItems)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
