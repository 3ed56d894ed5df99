/*
 * Shows nearby Wi-Fi networks and the current Wi-Fi state in a RecyclerView, and turns taps on
 * those rows into a menu, a password dialog or a direct connection. onResume asks NetworkData to
 * reload the connection info and the scan list. initObserver merges both sources into one trigger
 * that passes the latest values to the activity-scoped WifiScanViewModel. The view model's results
 * LiveData then fills the MultiTypeAdapter. Pull-to-refresh starts a new scan, and the spinner
 * stops when scanInProgress emits.
 */
package com.vellafen.module.wifi.ui.wifiList

import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.context.AppContext
import app.ui.base.BaseFragment
import com.app.base.ui.BaseItemBinder
import com.app.base.util.NetworkCheckHost
import app.util.WifiHelper
import com.app.base.util.launchTask
import com.app.module.wifi.R
import com.app.module.wifi.connect.WifiConnector
import com.app.module.wifi.databinding.WifiFragmentWifiListBinding
import app.util.system.LogHelper
import app.wifi.menu.adapter.WifiInfoAdapter
import app.wifi.menu.adapter.WifiStateAdapter
import app.ui.dialog.password.WifiMenuFragment
import com.app.module.wifi.ui.dialog.password.input.WifiPasswordDialog
import app.wifi.viewmodel.WifiScanViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2
import com.app.stats.core.sdk.event.EventTracker
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.WifiState
import com.strings.codec.core.impl.StringCodec
import com.strings.format.core.impl.StringAppender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o00OOO0O.o0oooOo0.ooOOoO0_2
import app.task.adapters.ooO00ooO

@Route(path = "/wifi/fragment/wifi_list")
class WifiListFragment : BaseFragment<WifiFragmentWifiListBinding, WifiScanViewModel>() {
    var lastScanTime = 0L

    /**
     * Lazy because itemClickListener and wifiStateListener are declared further down, and Kotlin
     * initializes properties in declaration order, so an eager block would read them before they
     * are set. The first read happens inside the results observer, after construction. One binder
     * is registered per item class, so a results list can mix WifiInfo2 and WifiState rows.
     */
    internal val modelLazy = lazy {
        MultiTypeAdapter().apply {
            register(WifiInfo2::class, WifiInfoAdapter().apply {
                clickListener = itemClickListener
            })
            register(WifiState::class, WifiStateAdapter().apply {
                clickListener = wifiStateListener
            })
        }
    }

    /**
     * Holds the coroutine that last pushed results into the adapter; each results emission cancels
     * it before launching the next, so only the newest update stays pending.
     */
    private var searchJob: Job? = null


    override fun getLayoutId(): Int =
        R.layout.wifi_fragment_wifi_list

    /**
     * requireActivity() is the store owner, so this view model is shared with the hosting activity
     * and outlives this fragment's view.
     */
    override fun getViewModel(): WifiScanViewModel {
        return ViewModelProvider(requireActivity(), WifiViewModelFactory())
            .get(WifiScanViewModel::class.java)
    }

    /**
     * Hands the activity and the binding's adContainer to showScanPage; the refresh listener in
     * initView repeats these same steps.
     */
    override fun initData() {
        val model = mModel
        val activity = requireActivity()
        // Inline XOR-chained string decode
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (244 xor bytes[0].toInt()).toByte()
        val decoded = String(bytes, Charsets.UTF_8)
        model.showScanPage(activity, decoded, mBinding.adContainer)
    }

    override fun initObserver() {
        super.initObserver()

        // The mediator only signals that something changed. The observer below rereads both
        // sources itself, so it works with the latest pair even when only one of them emitted.
        val liveData = MediatorLiveData<Boolean>()
        val networkData = NetworkData
        liveData.addSource(networkData.instance.connectInfo, object : Observer<ConnectInfo> {
            override fun onChanged(t: ConnectInfo?) {
                liveData.value = true
            }
        })

        liveData.addSource(networkData.instance.wifiInfoList, object : Observer<List<WifiInfo2>> {
            override fun onChanged(t: List<WifiInfo2>?) {
                // A new scan list means the scan is over, so the flag is cleared here; that
                // emission also stops the refresh spinner observed further down.
                mModel.scanInProgress.value = false
                liveData.value = true
            }
        })

        liveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // Both sources only ever set true, so a null or false value is simply skipped.
                if (true != t) return

                // Either value can still be null if NetworkData has not loaded it yet; both are
                // passed on unchanged.
                val connectInfo = networkData.instance.connectInfo.value
                val wifiList = networkData.instance.wifiInfoList.value

                val model = mModel
                LogHelper.logEvent(
                    StringCodec.decode(byteArrayOf(), 129),
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 251)
                )
                // The rows shown are not taken from this call; they arrive through mModel.results,
                // which is observed below.
                model.launchTask {
                    model.updateWifiList(wifiList, connectInfo)
                }
            }
        })

        mModel.results.observe(viewLifecycleOwner, Observer { list ->
            searchJob?.cancel()
            searchJob = scope.launch {
                val adapter = modelLazy.value
                adapter.items = list
                // The adapter is attached on the first emission only; later emissions just replace
                // items. Since the whole list is swapped, every row is redrawn.
                if (mBinding.recyclerView.adapter == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                adapter.notifyDataSetChanged()
            }
        })

        // Any emission, true or false, stops the spinner.
        mModel.scanInProgress.observe(viewLifecycleOwner, Observer {
            mBinding.swipeRefresh.isRefreshing = false
        })
    }

    override fun initView() {
        changeStateBar()
        with(mBinding) {
            header.toolbarLayout.setBackgroundResource(R.color.white)
            header.toolbar.run {
                title = ooOOoO0_2.oOOooo00(byteArrayOf(), 22)
                setTitleTextColor(
                    ResourcesCompat.getColor(
                        AppContext.getResources(), R.color.OpenColorTextBlack, null
                    )
                )
                navigationIcon = AppContext.getResources().getDrawable(R.drawable.wifi_icon_back_black,null)

                // The back arrow does not pop anything itself; it sets backEvent to true and
                // leaves navigation to whoever observes that LiveData.
                setNavigationOnClickListener {
                    mModel.backEvent.value = true
                }
            }

            recyclerView.layoutManager = LinearLayoutManager(context)
            swipeRefresh.setColorSchemeResources(R.color.WifiColorGreen)
            // The spinner stays visible until scanInProgress emits, either from the view model or
            // from the wifiInfoList observer above.
            swipeRefresh.setOnRefreshListener {
                mModel.startScan()
                val model = mModel
                val activity = requireActivity()
                // Inline XOR-chained string decode
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (244 xor bytes[0].toInt()).toByte()
                val decoded = String(bytes, Charsets.UTF_8)
                model.showScanPage(activity, decoded, mBinding.adContainer)
            }
        }
    }

    /**
     * Each return to the foreground reloads both sources, which feeds the mediator in
     * initObserver.
     */
    override fun onResume() {
        super.onResume()
        val networkData = NetworkData
        networkData.instance.loadConnectInfo()
        networkData.instance.loadWifiInfoList()
    }

    private fun changeStateBar() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) on. Assigning the value replaces
        // any other flags, making the status bar icons dark and letting the layout extend under
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requireActivity().window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
    }

    /**
     * A tap on the more icon always opens WifiMenuFragment. A tap elsewhere on the row has three
     * outcomes. A connected network opens the same menu. A network that is not hidden and whose
     * signal level is not 1 is connected directly. Anything else gets the password dialog, so a
     * hidden network with a strong signal or a visible one at level 1 both ask for a password.
     */
    private val itemClickListener = object : BaseItemBinder.OnItemClickListener<WifiInfo2> {
        override fun onItemClick(view: View, position: Int, item: WifiInfo2) {
            val wifiInfo = item
            if (view.id == R.id.item_wifi_info_more_iv) {
                val tag = ooOOoO0_2.oOOooo00(byteArrayOf(), 168)
                val builder = StringBuilder()
                StringAppender.appendWithPosition(byteArrayOf(), 107, builder, position)
                LogHelper.logEvent(
                    tag,
                    builder.append(StringCodec.decode(byteArrayOf(), 190)).append(wifiInfo).toString(),
                )
                // This branch uses parentFragmentManager, while the row-tap branch below uses the
                // activity's supportFragmentManager.
                WifiMenuFragment.newInstance(wifiInfo)
                    .showWithCallBack(parentFragmentManager, ooOOoO0_2.oOOooo00(byteArrayOf(), 197))
            } else {
                val tag = StringCodec.decode(byteArrayOf(), 39)
                val builder = StringBuilder()
                StringAppender.appendWithIndex(byteArrayOf(), 238, builder, position)
                LogHelper.logEvent(
                    tag,
                    builder.append(StringCodec.decode(byteArrayOf(), 242)).append(wifiInfo).toString(),
                )
                val activity = requireActivity()

                // Connected and unconnected taps are tracked as separate events before any action
                // is taken.
                if (wifiInfo.connected) {
                    EventTracker.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 125))
                } else {
                    EventTracker.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 23))
                }

                if (wifiInfo.connected) {
                    val firstPart = ooOOoO0_2.oOOooo00(byteArrayOf(), 19)
                    val secondPart = ooOOoO0_2.oOOooo00(byteArrayOf(), 76)
                    LogHelper.logger.log(firstPart + " " + secondPart)
                    ooO00ooO.o0oo0ooo(
                        WifiMenuFragment.newInstance(wifiInfo).showWithCallBack(
                            activity.supportFragmentManager,
                            StringCodec.decode(byteArrayOf(), 134)
                        ), null, null, { }, 3
                    )
                } else if (!wifiInfo.hidden && wifiInfo.getSignalLevel() != 1) {
                    LogHelper.logEvent(
                        StringCodec.decode(byteArrayOf(), 133),
                        StringCodec.decode(byteArrayOf(), 251)
                    )
                    // No dialog is shown; connecting is left entirely to WifiConnector.
                    WifiConnector.connect(activity, wifiInfo)
                } else {
                    LogHelper.logEvent(
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 164),
                        StringCodec.decode(byteArrayOf(), 40)
                    )
                    ooO00ooO.o0oo0ooo(
                        WifiPasswordDialog.newInstance(wifiInfo, "").showWithCallBack(
                            activity.supportFragmentManager,
                            ooOOoO0_2.oOOooo00(byteArrayOf(), 88)
                        ), null, null, { }, 3
                    )
                }
            }
        }
    }

    private val wifiStateListener = object : BaseItemBinder.OnItemClickListener<WifiState> {
        override fun onItemClick(view: View, position: Int, item: WifiState) {
            val state = item
            LogHelper.logEvent(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 93),
                StringCodec.decode(byteArrayOf(), 166) + state
            )
            // Only the states at ordinals 5 and 6 have their own action; all others switch WiFi on
            when (state.ordinal) {
                5 -> {
                    // Opens the system Wi-Fi settings instead of acting in-app.
                    WifiHelper.openWifiSettings()
                }

                6 -> {
                    val wifiViewModel = mModel
                    val activity = requireActivity()
                    // Permission checking and the scan request are both left to the view model,
                    // which receives the activity to do so.
                    wifiViewModel.checkPermissionAndScan(activity)
                }

                else -> {
                    NetworkCheckHost.setWifiEnabled(true)
                }
            }
        }
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 147)
        }
    }
}
