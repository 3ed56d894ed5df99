/*
 * Loads the installed non-system apps on an IO thread while a non-cancelable loading dialog spins,
 * then drops this app's own entry and zero-size entries and publishes the set through the
 * activity-scoped DownloadState. Observing that LiveData rebuilds the AppManagerAdapter, fills
 * count and size labels that belong to the host activity, stores the adapter under key 2, and
 * raises sort flag 3. A sortStates observer then reorders appInfos in place. A broadcast receiver,
 * registered once in onStart, reloads the list on one action and removes a single matching item on
 * another.
 */
package app.appmanager.usefrequency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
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
import app.scan.AppScanner
import app.download.model.DownloadItem
import app.download.state.DownloadState
import app.context.AppContext
import base.receiver.BaseReceiver
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import core.text.StringDecoder
import core.util.app.AppUtils
import app.logging.ActivityLogger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.tracking.EventTracker
import o00OOO0O.o0oooOo0.ooOOoO0_2
import java.util.LinkedHashSet
import java.util.function.Predicate

class FrequencyFragment : Fragment() {

    /**
     * Set after the first load in onActivityCreated and never cleared, so onResume loads again
     * only if that first load was never started.
     */
    private var hasLoaded: Boolean = false
    /**
     * A LinkedHashSet keeps insertion order, which is how the sort functions store a new order:
     * they clear the set and re-add items in sorted order. The observer later replaces it with the
     * ViewModel's own set, so both then share one instance.
     */
    var appInfos: MutableSet<DownloadItem> = LinkedHashSet()

    lateinit var searchEdit: EditText
    var appList: RecyclerView? = null
    lateinit var appCountText: TextView
    lateinit var occupyText: TextView

    lateinit var adapter: AppManagerAdapter
    private lateinit var packageReceiver: PackageChangeReceiver
    private val filterObserver = FilterObserver(this)
    lateinit var viewModel: DownloadState
    /**
     * Created on the first subscribe and reused by every later load.
     */
    private var loadingDialog: AppManagerLoadingDialog? = null

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Scans apps off the main thread and only publishes to viewModel.appInfos in onComplete, so
     * observers see one filtered set per load.
     */
    @SuppressLint("CheckResult")
    fun loadAppList() {
        ActivityLogger.logInfo(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 123),
            StringDecoder.decode(byteArrayOf(), 193)
        )
        Observable.create<List<DownloadItem>> { emitter ->
            AppScanner.loadApps(requireContext())
            val context = requireContext()
            val installedApps = AppScanner.installedApps
            // Falls back to a second scan when the scanner's cache is still empty.
            if (installedApps.isEmpty()) {
                AppScanner.loadApps(context)
            }
            val list = ArrayList<DownloadItem>()
            // Copies only non-system entries and keeps the iteration order of installedApps.
            val userApps = LinkedHashMap<String, DownloadItem>()
            for ((key, value) in installedApps) {
                if (!value.isSystemApp) {
                    userApps[key] = value
                }
            }
            list.addAll(userApps.values)
            emitter.onNext(list)
            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                if (loadingDialog == null) {
                    loadingDialog = AppManagerLoadingDialog(requireContext())
                }
                loadingDialog?.let { dialog ->
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    // Clearing first restarts the rotation from its start each time the dialog is
                    // shown again.
                    dialog.loadingIamgeView.clearAnimation()
                    dialog.loadingIamgeView.startAnimation(dialog.loadingRotateAnim)
                    dialog.show()
                }
            }
            .doFinally {
                // doFinally sits before observeOn, so it runs on the IO thread; the dismiss is
                // posted to the UI thread. If the fragment has no activity by then, the dialog
                // stays up.
                activity?.runOnUiThread {
                    loadingDialog?.dismiss()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                appInfos.clear()
                // Once the observer has swapped in the ViewModel's set, clearing here also empties
                // the set that viewModel.appInfos holds.
                appInfos.addAll(list)
            }, { }, {
                // 排除本应用及大小为0的应用
                val set = LinkedHashSet<DownloadItem>()
                for (item in appInfos) {
                    // Example: an item whose uri equals the current package name is dropped, as is
                    // any item with file size 0; all others are kept in their order.
                    if (item.uri != AppUtils.currentPackageName() && item.getFileSize() != 0L) {
                        set.add(item)
                    }
                }
                // Runs on the main thread because of observeOn, and fires the appInfos observer
                // below while the view lifecycle is active.
                viewModel.appInfos.value = set
            })
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the adapters, sort and page state are shared with whatever
        // else uses this activity's DownloadState.
        viewModel = ViewModelProvider(requireActivity()).get(DownloadState::class.java)

        // 使用viewLifecycleOwner处理生命周期，并设置observe
        viewModel.appInfos.observe(viewLifecycleOwner) { infos ->
            // 更新UI
            appInfos = viewModel.appInfos.value!!
            appList = view?.findViewById(R.id.rv_appList)
            val activity = requireActivity()

            // 设置Adapter
            adapter = AppManagerAdapter(
                appInfos,activity,true
            )
            // The count and size labels are refreshed from the new set and from the adapter's
            // totalSize, which formatShortFileSize turns into a short unit string such as about
            // "1.5 MB" for 1,500,000 bytes.
            appCountText.text = appInfos.size.toString()
            occupyText.text = Formatter.formatShortFileSize(AppContext.appContext, adapter.totalSize.toLong())
            // Key 2 is where the receiver later finds this adapter to notify it.
            viewModel.adapters.put(2, adapter)
            appList?.layoutManager = LinearLayoutManager(requireContext())
            appList?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setOnItemCheckedListener(NoOpIntCallback())
            if (appInfos.isNotEmpty()) {
                viewModel.sortStates.value?.clear()
                // Clearing the old flags and then setting key 3 fires the sortStates observer,
                // which sorts with the first order string.
                viewModel.updateSortState(3, true)
            }
        }
        // Flags 3 and 4 pick the two orders; if both are true, both sorts run and the second one
        // decides the final order.
        viewModel.sortStates.observe(viewLifecycleOwner) {
            if (viewModel.sortStates.value?.get(3) == true) {
                sortAppList(this, StringDecoder.decode(byteArrayOf(), 240))
            }
            if (viewModel.sortStates.value?.get(4) == true) {
                sortAppList(this, ooOOoO0_2.oOOooo00(byteArrayOf(), 60))
            }
        }
        viewModel.resetSearch.observe(viewLifecycleOwner) { }
        // The observers are registered first so the result of this load reaches them.
        loadAppList()
        hasLoaded = true
    }

    /**
     * Looks up views in the host activity, not in this fragment's layout. It throws
     * NullPointerException if there is no activity or an id is missing, so the activity's layout
     * must already be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchEdit = getActivity()?.findViewById(R.id.search) ?: throw NullPointerException()
        getActivity()?.findViewById<TextView>(R.id.unInstall_btn_size) ?: throw NullPointerException()
        appCountText = getActivity()?.findViewById(R.id.soft_number) ?: throw NullPointerException()
        occupyText = getActivity()?.findViewById(R.id.occupy) ?: throw NullPointerException()
        getActivity()?.findViewById<TextView>(R.id.unInstall_btn_size) ?: throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume with the same observer and owner, and LiveData ignores
        // repeated adds of that pair.
        viewModel.pageState.observe(this, filterObserver)
        if (!hasLoaded) {
            loadAppList()
        }
        // A true resetSearch clears the shared search field each time the page resumes.
        if (viewModel.resetSearch.value == true) {
            searchEdit.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Register the receiver once; onDestroy unregisters it
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ooOOoO0_2.oOOooo00(byteArrayOf(), 92))
        intentFilter.addAction(ooOOoO0_2.oOOooo00(byteArrayOf(), 150))
        // With a data scheme set, the filter only matches intents whose data URI uses that scheme.
        intentFilter.addDataScheme(StringDecoder.decode(byteArrayOf(), 67))
        requireContext().registerReceiver(packageReceiver, intentFilter)
    }

    fun submitApps(list: MutableSet<DownloadItem>) = app.appmanager.usefrequency.submitApps(this, list)
    fun sortSet(set: MutableSet<DownloadItem>, order: String) = app.appmanager.usefrequency.sortSet(this, set, order)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class PackageChangeReceiver : BaseReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            // This action triggers a full rescan; the loading dialog is shown again.
            if (intent != null && intent.action != null && intent.action == StringDecoder.decode(byteArrayOf(), 151)) {
                intent.dataString
                loadAppList()
            }
            if (intent != null && intent.action != null && intent.action == ooOOoO0_2.oOOooo00(byteArrayOf(), 53)) {
                val packageName = intent.dataString
                for (item in appInfos) {
                    // The first item whose prefixed uri equals the intent's data string has its
                    // path state set to false and the adapter's check marks refreshed.
                    if (StringDecoder.decode(byteArrayOf(), 243) + item.uri == packageName) {
                        viewModel.pathStates.put(item.uri, false)
                        adapter.refreshCheckedState()
                        break
                    }
                }
                // 移除与广播数据匹配的应用
                appInfos.removeIf(PackageNameFilter(packageName))
                // After removal, the adapter, the shared adapter under key 2 and both labels are
                // updated from the smaller set.
                adapter.updateItems(appInfos)
                viewModel.adapters[2]?.notifyDataSetChanged()
                appCountText.text = appInfos.size.toString()
                occupyText.text = Formatter.formatShortFileSize(AppContext.appContext, adapter.totalSize.toLong())
            }
        }

        /**
         * Matches an item when a decoded prefix plus its uri equals the broadcast's data string; a
         * null packageName matches nothing.
         */
        inner class PackageNameFilter(private val packageName: String?) : Predicate<DownloadItem> {
            override fun test(item: DownloadItem): Boolean {
                return StringDecoder.decode(byteArrayOf(), 7) + item.uri == packageName
            }
        }
    }
}



/**
 * Records an event, then replaces the adapter's items with the given set and installs a no-op
 * checked listener.
 */
fun submitApps(
    fragment: FrequencyFragment,
    list: MutableSet<DownloadItem>
) {
    EventTracker.track(StringDecoder.decode(byteArrayOf(), 64))
    fragment.adapter.updateItems(list)
    fragment.adapter.setOnItemCheckedListener(NoOpItemCheckedListener())
}


/**
 * Does nothing on an empty set or an unknown order string. Otherwise it sorts ascending or
 * descending by comparator and rewrites appInfos in the new order, then pushes it to the adapter.
 */
fun sortAppList(fragment: FrequencyFragment, order: String) {
    if (fragment.appInfos.isEmpty()) {
        return
    }
    when (order) {
        StringDecoder.decode(byteArrayOf(), 169) -> {
            var sortedList: MutableList<DownloadItem> = ArrayList()
            sortedList = fragment.appInfos.sortedWith(IdKeyAscComparator<DownloadItem>()) as MutableList<DownloadItem>
            fragment.appInfos.clear()
            fragment.appInfos.addAll(sortedList)
            fragment.adapter.updateItems(fragment.appInfos)
        }
        ooOOoO0_2.oOOooo00(byteArrayOf(), 130) -> {
            var sortedList: MutableList<DownloadItem> = ArrayList()
            sortedList = fragment.appInfos.sortedWith(IdKeyDescComparator<DownloadItem>()) as MutableList<DownloadItem>
            fragment.appInfos.clear()
            fragment.appInfos.addAll(sortedList)
            fragment.adapter.updateItems(fragment.appInfos)
        }
    }
}

/**
 * Reorders the given set in place in the same clear-and-refill way, but does not touch the
 * adapter, so the caller must submit the set afterward.
 */
fun sortSet(fragment: FrequencyFragment, set: MutableSet<DownloadItem>, order: String) {
    if (set.isEmpty()) return

    when (order) {
        StringDecoder.decode(byteArrayOf(), 112) -> {
            var sortedList: MutableList<DownloadItem> = ArrayList()
            sortedList = set.sortedWith(ReverseItemComparator()) as MutableList<DownloadItem>
            set.clear()
            set.addAll(sortedList)
        }
        ooOOoO0_2.oOOooo00(byteArrayOf(), 31) -> {
            var sortedList: MutableList<DownloadItem> = ArrayList()
            sortedList = set.sortedWith(ItemKeyComparator()) as MutableList<DownloadItem>
            set.clear()
            set.addAll(sortedList)
        }
    }
}
