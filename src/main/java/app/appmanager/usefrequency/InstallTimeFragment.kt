/*
 * Shows a set of DownloadItem entries in a RecyclerView, with the set held in a DownloadState view
 * model shared through the host activity. Each time selectedItems emits, the fragment builds a new
 * AppManagerAdapter over that set and stores it in progressMap under key 3. Flags 5 and 6 of
 * checkedStatesLive lead to handleSortEvent, which reorders the set in place and pushes it to the
 * adapter. A receiver registered in onStart and unregistered in onDestroy removes entries that
 * match the broadcast data. viewModel is lateinit and assigned in onActivityCreated, so onResume,
 * getViewModel and the receiver rely on that having run first.
 */
package app.appmanager.usefrequency

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.appmanager.AppManagerAdapter
import app.download.model.DownloadItem
import app.download.state.DownloadState
import app.receiver.ActionReceiver
import app.tracking.EventTracker
import core.util.text.codec.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class InstallTimeFragment : Fragment() {
    private lateinit var viewModel: DownloadState
    private lateinit var appAdapter: AppManagerAdapter
    private var recyclerView: RecyclerView? = null
    private lateinit var packageReceiver: PackageChangeReceiver
    /**
     * Attached as an observer of statusMessage in onResume.
     */
    private val searchListener = SearchListener(this)
    /**
     * Replaced by the view model's own set on each emission, so sorting or removing here changes
     * the object the view model holds.
     */
    private var selectedApps: MutableSet<DownloadItem> = mutableSetOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Get the shared ViewModel
        viewModel = ViewModelProvider(requireActivity())[DownloadState::class.java]
        // The lambda ignores its argument and rereads value with !!, so a null emission throws.
        viewModel.selectedItems.observe(viewLifecycleOwner) { selectedItems ->
            selectedApps = viewModel.selectedItems.value!!

            recyclerView = view?.findViewById(R.id.rv_appList)
            appAdapter = AppManagerAdapter(
                selectedApps,
                requireActivity(),
                true
            )
            // The receiver reads this key back to notify the stored adapter.
            viewModel.progressMap[3] = appAdapter

            recyclerView?.layoutManager = LinearLayoutManager(requireContext())
            recyclerView?.adapter = appAdapter
            appAdapter.listener = NoopIntListenerThree()

        }
        viewModel.checkedStatesLive.observe(viewLifecycleOwner) {
            // Update UI when checked states change
            if (viewModel.checkedStatesLive.value?.get(5) == true) {
               // Flags 5 and 6 are checked independently; if both are true, two sorts run one
               // after the other and the second decides the final order.
               handleSortEvent(ByteStringDecoder.decode(byteArrayOf(), 23))
            }
            if (viewModel.checkedStatesLive.value?.get(6) == true) {
                handleSortEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 41))
            }
        }
    }
    /**
     * Does nothing when the set is empty or the event matches neither constant. The set is sorted
     * into a list, cleared and refilled, so the new order holds only if the set keeps insertion
     * order, as the LinkedHashSet from mutableSetOf does.
     */
    fun handleSortEvent(event: String) {
        if (selectedApps.isNotEmpty()) {
            when (event) {
                ooOOoO0_2.oOOooo00(byteArrayOf(), 15) -> {
                    val sortedList = selectedApps.sortedWith(FieldDescComparator<DownloadItem>()) as MutableList<DownloadItem>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)
                    appAdapter.updateItems(selectedApps)
                }

                ooOOoO0_2.oOOooo00(byteArrayOf(), 244) -> {
                    val sortedList = selectedApps.sortedWith(FieldAscComparator<DownloadItem>()) as MutableList<DownloadItem>
                    selectedApps.clear()
                    selectedApps.addAll(sortedList)
                    appAdapter.updateItems(selectedApps)
                }
            }
        }
    }

    /**
     * Sorts the same way as handleSortEvent but with other comparators, and never calls the
     * adapter, so the caller must refresh the view.
     */
    fun sortSet(mutableSet: MutableSet<DownloadItem>, s: String) {
        if (mutableSet.isNotEmpty()) {
            when (s) {
                ooOOoO0_2.oOOooo00(byteArrayOf(), 216) -> {
                    val sortedList = mutableSet.sortedWith(FieldDescComparatorTwo<DownloadItem>()) as MutableList<DownloadItem>
                    mutableSet.clear()
                    mutableSet.addAll(sortedList)
                }

                ooOOoO0_2.oOOooo00(byteArrayOf(), 52) -> {
                    val sortedList = mutableSet.sortedWith(FieldComparator()) as MutableList<DownloadItem>
                    mutableSet.clear()
                    mutableSet.addAll(sortedList)
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_install_time,
            container, false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    override fun onStart() {
        super.onStart()
        // Register the receiver once; onDestroy unregisters it
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        // Both actions share one data scheme, so an intent without data in that scheme does not
        // match this filter.
        val filter = IntentFilter().apply {
            addAction(ByteStringDecoder.decode(byteArrayOf(), 92))
            addAction(ByteStringDecoder.decode(byteArrayOf(), 88))
            addDataScheme(ooOOoO0_2.oOOooo00(byteArrayOf(), 196))
        }

        requireContext().registerReceiver(packageReceiver, filter)
    }

    override fun onDestroy() {
        // Unregister the receiver
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    /**
     * Shows the given set without changing selectedApps; appAdapter must already exist, which
     * needs at least one selectedItems emission, or the lateinit access throws.
     */
    fun submitApps(apps: MutableSet<DownloadItem>) {
        EventTracker.trackScreen(ByteStringDecoder.decode(byteArrayOf(), 64))
        appAdapter.updateItems(apps)
        appAdapter.listener = NoopIntListenerFour()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but LiveData ignores an observer that is already registered with
        // the same owner, so searchListener is attached once.
        viewModel.statusMessage.observe(this, searchListener)
    }

    fun getViewModel() = viewModel

    companion object {
        /**
         * A null owner makes these helpers do nothing.
         */
        fun submitApps(owner: InstallTimeFragment?, apps: MutableSet<DownloadItem>) { owner?.submitApps(apps) }
        fun sortSet(owner: InstallTimeFragment?, set: MutableSet<DownloadItem>, s: String) { owner?.sortSet(set, s) }
    }

    /**
     * Inner so it can reach selectedApps, appAdapter and viewModel of the enclosing fragment.
     */
    inner class PackageChangeReceiver: ActionReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            when (intent?.action) {
                ByteStringDecoder.decode(
                    byteArrayOf(), 165
                ) -> {
                    // dataString is the full data URI, so each item's uri gets the constant prefix
                    // before the comparison.
                    val packageName = intent.dataString
                    // Drop the entry whose prefixed uri matches the broadcast data
                    selectedApps.removeIf { ooOOoO0_2.oOOooo00(
                        byteArrayOf(), 191
                    ) + it.uri == packageName }
                    appAdapter.updateItems(selectedApps)

                    // The cast result may be null, and the safe call then skips the notify.
                    val appAdapter2: AppManagerAdapter? =
                        viewModel.progressMap[3] as AppManagerAdapter?
                    appAdapter2?.notifyDataSetChanged()
                }
            }
        }
    }
}
