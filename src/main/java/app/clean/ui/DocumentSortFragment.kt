/*
 * Shows a list of file entries in a RecyclerView and can place a header row before each group of
 * entries added around the same time. rebuildList takes the fragment's items and sorts or filters
 * them by a type code. It then groups them by age and writes the flattened rows into adapterItems
 * before refreshing the adapter. initData reads the selected ids and the header flag back from the
 * arguments, then registers observers on the shared SelectionManager and on the activity-scoped
 * CleanStatsViewModel. initView wires up the list and the select-all button, which needs items to
 * be non-null.
 */
package app.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapt.model.FileEntry
import app.storage2.FileUtils2
import app.clean.binder.EntryBinder
import app.clean.binder.HeaderBinder
import app.model.Payload
import app.selection.SelectionManager
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel
import app.cleanup.R
import app.cleanup.databinding.DocumentSortFragmentBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter
import java.util.concurrent.TimeUnit

class DocumentSortFragment : BaseFragment<DocumentSortFragmentBinding, CleanStatsViewModel>() {

    /**
     * Built lazily on first use, from initView or rebuildList. Payload rows are bound as headers
     * and FileEntry rows as entries, and both callbacks hold a reference to this fragment.
     */
    val adapter by lazy {
        val multiTypeAdapter =
            MultiTypeAdapter().apply {
                register(
                    Payload::class.java,
                    HeaderBinder(HeaderCallback(this@DocumentSortFragment))
                )
                register(
                    FileEntry::class.java,
                    EntryBinder(EntryCallback(this@DocumentSortFragment))
                )
            }
        multiTypeAdapter
    }
    /**
     * Decides what the select-all button does: when true it clears the selection, and when false
     * it selects every entry in items.
     */
    var inSelectMode = false
    var selectedIds = arrayListOf<Int>()
    var showHeaders = true
    /**
     * Source list for rebuildList; while it is null every rebuild shows an empty list.
     */
    var items: List<FileEntry>? = null
    /**
     * The same instance is cleared and refilled on each rebuild, then handed to the adapter, so
     * the fragment and the adapter share one list.
     */
    var adapterItems: ArrayList<Any> = arrayListOf()

    companion object {
        // Runs once, when the companion object is first initialized; the results of both calls are
        // discarded.
        init {
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 110)
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 5)
        }

        // Puts the ids and the header flag into the arguments Bundle. initData throws when the id
        // list is missing, so the fragment has to be created with these arguments.
        fun newInstance(selectedIds: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            return DocumentSortFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 237), selectedIds
                    )
                    putBoolean(
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 192), showHeaders
                    )
                }
            }
        }

        // type: 0 keeps the list, 1..8 pick a sort order, 16..512 pick a file category
        fun rebuildList(
            fragment: DocumentSortFragment,
            type: Int
        ){
            // Sorting and filtering return new lists and leave fragment.items unchanged, while
            // type 0 reuses the same list. Any code not handled here, for example 3, yields null,
            // so the adapter ends up with no rows.
            val resultList = when(type){
                0 ->{
                    fragment.items
                }
                1 ->{
                    fragment.items?.sortedWith(MediaItemComparator())
                }
                2 ->{
                    fragment.items?.sortedWith(ItemComparator2())
                }
                4 ->{
                    fragment.items?.sortedWith(SizeDescComparator<FileEntry>())
                }
                8 ->{
                    fragment.items?.sortedWith(ItemComparator())
                }
                16 ->{
                    fragment.items?.filterTo(mutableListOf()) {
                        FileUtils2.instance.isAudioFile(it.mimeType)
                    }
                }
                32 ->{
                    fragment.items?.filterTo(mutableListOf()) {
                        FileUtils2.instance.isImageFile(it.mimeType)
                    }
                }
                64 ->{
                    fragment.items?.filterTo(mutableListOf()) {
                        FileUtils2.instance.isDocumentFile(it.mimeType)
                    }
                }
                128 ->{
                    fragment.items?.filterTo(mutableListOf()) {
                        FileUtils2.instance.isTextFile(it.mimeType)
                    }
                }
                256 ->{
                    fragment.items?.filterTo(mutableListOf()) {
                        FileUtils2.instance.isOtherFile(it.mimeType)
                    }
                }
                512 ->{
                    // files that fall into none of the categories above
                    fragment.items?.filterTo(mutableListOf()) {
                       with(FileUtils2.instance){
                           !isAudioFile(it.mimeType)
                                   && !isImageFile(it.mimeType)
                                   && !isDocumentFile(it.mimeType)
                                   && !isTextFile(it.mimeType)
                                   && !isDocumentFile(it.mimeType)
                                   && !isOtherFile(it.mimeType)
                       }
                    }

                }
                else ->{
                    null
                }
            }
            // Cleared before grouping, so old rows never mix with new ones, even when resultList
            // is null.
            fragment.adapterItems.clear()
            // groupBy keeps the order of resultList within each group and orders groups by their
            // first member, not by key. For example, after a size sort whose largest file is 40
            // days old, group 3 comes first.
            val groups = resultList?.groupBy {
                val now = System.currentTimeMillis()
                val dateAdded = it.dateAdded
                // Compared with millisecond spans, so dateAdded has to be in epoch milliseconds. A
                // file added 10 days ago is at least 7 days old and under 30, giving group 2. A
                // future date gives a negative diff and lands in group 1.
                val diff = now - dateAdded

                // 计算时间分组
                val dateGroup = when {
                    diff < TimeUnit.DAYS.toMillis(7) -> 1 // 最近一周
                    diff < TimeUnit.DAYS.toMillis(30) -> 2 // 最近一个月
                    diff < TimeUnit.DAYS.toMillis(365) -> 3 // 最近一年（含跨年）
                    else -> 4 // 更久之前
                }

                dateGroup
            }

            groups?.forEach {
                // 下面是日期组
                if (fragment.showHeaders)
                    // The header carries the group key and that group's entries and sits directly
                    // before them; with showHeaders false, only the entries remain.
                    fragment.adapterItems.add(
                        Payload(
                            true,
                            it.key,
                            it.value
                        )
                    )
                fragment.adapterItems.addAll(it.value)
            }
            fragment.adapter.items = fragment.adapterItems
            // Redraws every row, with no per-item change tracking.
            fragment.adapter.notifyDataSetChanged()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun getViewModel(): CleanStatsViewModel {
        return ViewModelProvider(requireActivity(), CleanStatsViewModel.Factory())
            .get(CleanStatsViewModel::class.java)
    }

    /**
     * A missing id list throws NullPointerException. showHeaders falls back to true only when
     * arguments is null, because Bundle.getBoolean returns false for an absent key.
     */
    override fun initData() {
        arguments?.getIntegerArrayList(
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 234)
        )?.let {
            selectedIds = it
        } ?: throw NullPointerException(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 68)
        )

        showHeaders = arguments?.getBoolean(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 236)
        ) ?: true
        // These observers use the activity as lifecycle owner, so they outlive the fragment's
        // view. The typesLiveData observer uses the fragment instead. Each call to initData adds
        // another set of observers.
        SelectionManager.instance.selectedFiles.observe(
            requireActivity(),
            ImgCleanSelectionObserver(this)
        )
        (mModel as CleanStatsViewModel).itemsLiveData.observe(
            requireActivity(),
            ViewStateObserver<Any>(this)
        )
        (mModel as CleanStatsViewModel).typesLiveData.observe(this, SelectedIdObserver<Int>(this))
        (mModel as CleanStatsViewModel).itemsLiveData.oO00OO0O((mModel as CleanStatsViewModel).item)
    }

    /**
     * Sets up a vertical linear list backed by the shared adapter.
     */
    override fun initView() {
        (mBinding as DocumentSortFragmentBinding).recyclerView.layoutManager =
            LinearLayoutManager(requireActivity())
        (mBinding as DocumentSortFragmentBinding).recyclerView.adapter = adapter
        (mBinding as DocumentSortFragmentBinding).btnSelectAll.setOnClickListener {
            // 逻辑由点全选或取消全选按钮来执行
            if (inSelectMode) {
                SelectionManager.instance.clearSelection()
            } else {
                // items!! throws if select-all is pressed outside select mode before items has
                // been set.
                SelectionManager.instance.select(items!!, false)
            }
        }
    }

}
