/*
 * Shows the view model's selected download items in a RecyclerView. It also re-sorts them by name
 * when the shared check states ask for it. onCreate fetches the activity-scoped DownloadState.
 * onActivityCreated then observes it, so each selection emission rebuilds the adapter and
 * publishes it under progressMap key 1 for the activity's click listener. Sorting and
 * applySelection both use that adapter, so they work only after the first selection emission has
 * arrived.
 */
package app.appmanager.usefrequency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.strings.codec.internal.decoder.ByteStringDecoder
import app.toolkit.core.cleanup.R
import app.cleanup.appmanager.AppManagerAdapter
import app.download.state.DownloadState
import app.download.model.DownloadItem
import app.tracking.EventTracker
import o00OOO0O.o0oooOo0.ooOOoO0_2

class UseFrequencyFragment : Fragment() {
    /**
     * Assigned in onCreate and shared with the host activity, so it is set before
     * onActivityCreated and getViewModel read it.
     */
    private lateinit var viewModel: DownloadState
    private var selectedItems: MutableSet<DownloadItem> = mutableSetOf()
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    private val searchListener = SimpleSearchListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_use_frequency,
            container, false
        )
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectedItems.observe(viewLifecycleOwner) {
            // Each emission replaces the local set with the LiveData value. The !! throws if that
            // value is null.
            selectedItems = viewModel.selectedItems.value!!
                    recyclerView = view?.findViewById(R.id.rv_appList)
                    adapter = AppManagerAdapter(selectedItems, requireActivity(), false)
                    // Key 1 is the slot UseFrequencyClickListener reads when this fragment is the
                    // pager's primary page.
                    viewModel.progressMap[1] = adapter
                    recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                    recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.listener = NoopIntListener()
        }

        viewModel.checkedStatesLive.observe(viewLifecycleOwner){
            // Index 1 and index 2 pick opposite orders. If both are true, both sorts run in turn
            // and the second order is the one left.
            if (viewModel.checkedStatesLive.value?.get(1) == true) {
                refreshList(ByteStringDecoder.decode(byteArrayOf(), 47))
            }

            if (viewModel.checkedStatesLive.value?.get(2) == true) {
                refreshList(ooOOoO0_2.oOOooo00(byteArrayOf(), 30))
            }
        }
    }
    // Re-sorts the selected items in the given order and redraws the list.
    private fun refreshList(order: String) {
        if (selectedItems.isNotEmpty()) {
            when (order) {
                // The comparator ignores case, so ascending order puts "Alpha" before "beta".
                ByteStringDecoder.decode(byteArrayOf(), 60) -> {
                    val sortedList: ArrayList<DownloadItem> = arrayListOf()
                    val sorted = selectedItems.sortedWith { item1, item2 ->
                        item1.name.compareTo(item2.name, true)
                    } as MutableList<DownloadItem>
                    // The set is refilled in place rather than replaced, because the adapter was
                    // built from this set object.
                    selectedItems.clear()
                    selectedItems.addAll(sorted)
                    adapter.notifyDataSetChanged()
                }
                ooOOoO0_2.oOOooo00(byteArrayOf(), 13) -> {
                    val sortedList: ArrayList<DownloadItem> = arrayListOf()
                    val sorted = selectedItems.sortedWith { item1, item2 ->
                        item2.name.compareTo(item1.name, true)
                    } as MutableList<DownloadItem>
                    selectedItems.clear()
                    selectedItems.addAll(sorted)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
    companion object {
        /**
         * Extension on the fragment, so it can reach the private adapter. It needs that adapter to
         * be initialised and then swaps in a new item set and listener.
         */
        fun  UseFrequencyFragment.applySelection(selectedItems: MutableSet<DownloadItem>) {
            val location = ByteStringDecoder.decode(byteArrayOf(), 64)
            EventTracker.trackScreen(location)
            adapter.updateItems(selectedItems)
            adapter.listener = NoopIntListenerTwo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! calls require the host activity and these three views to exist when this runs;
        // otherwise they throw.
        val search: EditText = activity?.findViewById<EditText>(R.id.search)!!
        val totalSize: TextView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val uninstall_btn: LinearLayout = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        viewModel = ViewModelProvider(requireActivity()).get(
            DownloadState::class.java)

    }

    override fun onResume() {
        super.onResume()
        // Uses the fragment itself as lifecycle owner, so the search listener stays attached until
        // the fragment is destroyed.
        viewModel.statusMessage.observe(this, searchListener)
    }
    fun getViewModel() = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        }

    /**
     * Forwards each emitted set of items to applySelection on the wrapped fragment.
     */
    private class ObserverFragmentRef(
        private val fragment: UseFrequencyFragment
    ): Observer<MutableSet<DownloadItem>> {
        override fun onChanged(t: MutableSet<DownloadItem>) {
            fragment.applySelection(t)
        }

    }
}
