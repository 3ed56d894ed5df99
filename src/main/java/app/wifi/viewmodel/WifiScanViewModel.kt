/*
 * Drives a Wi-Fi scanning screen: it shows an ad slot, gets location permission, runs a scan, and
 * publishes either the found networks or a single status marker for the view to render.
 * checkPermissionAndScan leads to startScan once permission is granted, or at once when a stored
 * flag allows it. startScan launches WifiScanTask in a coroutine and falls back to postScanState
 * when a precondition fails. The scan paths write to two observables, scanResults and
 * scanInProgress, that the view reads. dispatchEvent maps UpdateInfo type codes to dialogs,
 * toasts, settings or background tasks, and hands unknown codes to ScenesManager.
 */
package app.wifi.viewmodel

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.main.base.helper.LocationHelper
import app.util.ScopeLauncher
import app.util.WifiHelper
import app.main.base.toast.ToastUtil
import app.ui.base.BaseViewModel
import app.main.common.log.PageLogger
import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2
import app.main.common.repo.wifi.scan.WifiScanTask
import app.data.records.UpdateInfo
import app.net.util.ConsentResultHandler
import app.main.common.support.ScanLogger
import app.ui.dialog.DialogLauncher
import app.main.lib.callback.Consumer
import app.ads.slot.AdSlot
import app.ad.model.card.AdResult
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.main.wifi.feature.action.CancelClickListener
import app.ui.dialog.ClickDelegate
import app.main.wifi.feature.action.DialogResultHandler
import app.main.wifi.feature.action.WifiActions
import app.main.wifi.feature.action.WifiDialogCallback
import app.home.data.WifiRepository
import app.util.system.LogHelper
import app.main.wifi.feature.scan.dialog.TipDialog
import app.cache.debug.EventDispatcher
import app.stats.event.report.StatsConfig
import com.vellafen.sceneslib.manager.network.WifiState
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import O0O0O0O.ooO00ooO.o0ooO0OO
import o00OOO0O.oo0O0o00.o0OOooO0_2
import app.task.adapters.o0oo0ooo
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oOOoOooO
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oo0oo_2

/**
 * WIFI扫描ViewModel
 *
 */
class WifiScanViewModel(val repository: WifiRepository) : BaseViewModel() {

    companion object {
        const val DEFAULT_MODE = 0

        init {
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 29)
        }
    }

    /**
     * Holds either the WifiInfo2 networks or exactly one WifiState marker, as built in
     * postScanState; it is typed List<Any> so both kinds share one stream.
     */
    val scanResults = o0OOooO0_2<List<Any>>()
    /**
     * Nothing in this class sets it to true; it is cleared when a scan cannot start or when
     * WifiScanTask reports failure.
     */
    val scanInProgress = o0OOooO0_2<Boolean>()

    /**
     * Singleton callback passed to AdSlot in showScanPage; it receives each ad result and reports
     * some status changes to EventDispatcher.
     */
    object WifiStateConsumer : Consumer<Any> {
        /**
         * 处理广告结果事件
         */
        override fun accept(result: Any) {
            val adResult = result as AdResult<*>
            // Branches on the status enum's position, not its name, so reordering that enum
            // changes which results fire events; positions other than 3 and 4 are ignored.
            when (adResult.status.ordinal) {
                3 -> {
                    val bytes = byteArrayOf()
                    for (index in 11 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 63).toByte()
                    EventDispatcher.onEvent(String(bytes, oOo000Oo.O000OO0O.ooO00ooO.ooO00ooO))
                }

                4 -> {
                    val bytes = byteArrayOf()
                    for (index in 12 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 123).toByte()
                    EventDispatcher.onEvent(String(bytes, oOo000Oo.O000OO0O.ooO00ooO.ooO00ooO))
                }
            }
        }
    }

    /**
     * 显示广告页面
     */
    fun showScanPage(
        activity: FragmentActivity,
        adUnitId: String,
        rootView: ViewGroup,
    ) {
        // 显示广告
        AdSlot.getInstance().show(adUnitId, rootView, activity, WifiStateConsumer)
    }

    /**
     * 检查权限并开始扫描
     */
    fun checkPermissionAndScan(activity: FragmentActivity) {
        LogHelper.logEvent(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 106),
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 237)
        )
        EventDispatcher.onEvent(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 16))

        // Shared by all three branches below, including the asynchronous consent path through
        // ConsentResultHandler; a false result does nothing, so the scan state stays as it was.
        val permissionCallback: (Any) -> Unit = { permissionGranted ->
            if (permissionGranted as Boolean) {
                EventDispatcher.onEvent(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 84))
                // forceUpdate runs before networkType on the same NetworkData instance, so the
                // type is read after the refresh.
                NetworkData.getInstance().apply {
                    forceUpdate()
                    networkType()
                }
                startScan()
            }
        }

        // 满足条件或已授权时直接回调，否则申请权限
        if (StatsConfig.instance.isEnabled() &&
            KvStore.getBoolean(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 19), false)
        ) {
            // When StatsConfig is enabled and the stored flag (default false) is set, the system
            // permission check is skipped entirely.
            permissionCallback(true)
        } else if (ContextCompat.checkSelfPermission(
                AppContext.get(),
                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 101)
            ) == 0
        ) {
            // checkSelfPermission returns 0, PERMISSION_GRANTED, when the permission is already
            // held, so no prompt is shown.
            permissionCallback(true)
        } else {
            // Otherwise a request is built on the activity, and its outcome reaches
            // permissionCallback through ConsentResultHandler, which also receives the activity.
            val rxPermissions = ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO(activity)
            PageLogger.log(
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 21),
                activity.toString()
            )
            val permissions = arrayOf<String>()
            oo0oo_2(ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO.oOooooO)
                .oOooooO(ooOOoO0.o0oooOo0.ooO00ooO.oOo000oo(rxPermissions, permissions))
                .oOOooO0o(
                    ConsentResultHandler(permissionCallback, activity),
                    oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.ooOOoO0_4,
                    oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.oOooooO
                )
        }
    }

    /**
     * 开始WiFi扫描
     */
    fun startScan() {
        // A scan needs all three: location permission, location services on, and Wi-Fi on. The
        // location checks short-circuit, so a missing permission leaves shouldScan false without
        // querying Wi-Fi.
        var shouldScan = false
        if (LocationHelper.isPermissionGranted() && LocationHelper.isLocationEnabled()) {
            if (WifiHelper.isWifiEnabled2()) {
                shouldScan = true
            }
        }

        // The logged value ends with shouldScan rendered as true or false.
        LogHelper.logEvent(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 100),
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 106) + shouldScan
        )

        if (shouldScan) {
            // The scan runs in a coroutine tied to this view model through ScopeLauncher, and its
            // result is cast to Boolean.
            ScopeLauncher.launch(this) {
                ScanLogger.log(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 173),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 79)
                )
                val result = oOOoOooO(o0ooO0OO.oOooooO, WifiScanTask(null)) as Boolean
                LogHelper.logEvent(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 159),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 253) + result
                )
                // Only a failed scan clears scanInProgress here; on success this block leaves both
                // scanInProgress and scanResults untouched.
                if (!result) {
                    scanInProgress.oooOO(false)
                }
            }
        } else {
            // Passing null makes postScanState publish the first failing precondition, such as the
            // permission, location or Wi-Fi marker.
            postScanState(null)
            scanInProgress.oooOO(false)
        }
    }

    /**
     * 按类型处理状态事件
     */
    fun dispatchEvent(
        activity: FragmentActivity,
        scanState: UpdateInfo,
        wifiEntity: WifiInfo2? = null,
    ): Boolean {
        // 记录事件日志
        when (scanState.type) {
            // This first when only logs the three codes that open UI; the second when does the
            // work, so codes 1008 and 1009 are acted on without an event.
            1005 -> EventDispatcher.onEvent(
                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 0)
            )

            1006 -> EventDispatcher.onEvent(
                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 132)
            )

            1007 -> EventDispatcher.onEvent(
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 251)
            )
        }

        // Every listed code yields true, even when wifiEntity is null and only a toast is shown;
        // only unknown codes yield false.
        val handled = when (scanState.type) {
            1005 -> {
                if (wifiEntity == null) {
                    ToastUtil.show(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 235))
                    true
                } else {
                    DialogLauncher.showDialog(
                        activity,
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 34),
                        WifiDialogCallback(wifiEntity)
                    )
                    true
                }
            }

            1006 -> {
                // Built before the null check but used only by the confirm button; it launches
                // WifiConfirmTask in this view model's scope with the chosen network.
                val onConfirm: (WifiInfo2) -> Unit = { wifi ->
                    ScopeLauncher.launch(this, WifiConfirmTask(this, wifi, null))
                }
                if (wifiEntity == null) {
                    ToastUtil.show(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 4))
                    true
                } else {
                    // The dialog text is the SSID placed between two fixed strings; cancel clicks
                    // go to CancelClickListener and the shown dialog's results go to
                    // DialogResultHandler.
                    val dialog = TipDialog()
                    dialog.setTitle(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 115))
                    dialog.setContent(
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 66) +
                                wifiEntity.ssid +
                                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 120)
                    )
                    dialog.setCancelListener(CancelClickListener)
                    dialog.setConfirmButton(
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 128),
                        ClickDelegate(onConfirm, wifiEntity)
                    )
                    val supportFragmentManager = activity.supportFragmentManager
                    dialog.show(
                        supportFragmentManager,
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 48)
                    ).o0oo0ooo(onNext = DialogResultHandler)
                    true
                }
            }

            1007 -> {
                LogHelper.logEvent(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 38),
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 81)
                )
                // Runs SceneActionTask in this view model's scope; this code does not use
                // wifiEntity.
                ScopeLauncher.launch(this, SceneActionTask(this, null))
                true
            }

            1008 -> {
                // wifiEntity is passed as given, including null, since this branch does no null
                // check.
                WifiActions.handleWifiAction(activity, wifiEntity)
                true
            }

            1009 -> {
                WifiHelper.openWifiSettings()
                true
            }

            else -> false
        }

        // 记录处理结果
        LogHelper.logEvent(
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 88),
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 236) + handled
        )

        // Unhandled codes go to ScenesManager with the raw type. Example: type 1010 falls to else,
        // handled is false, startScene(activity, 1010) runs, and false is returned.
        if (!handled) {
            ScenesManager.getInstance().startScene(activity, scanState.type)
        }

        return handled
    }

    /**
     * 发送扫描状态
     */
    fun postScanState(networkList: List<WifiInfo2>?) {
        val resultList = mutableListOf<Any>()

        // Checks run in priority order and stop at the first hit, so the list holds one marker or
        // the networks, never both. Example: permission granted, location on, Wi-Fi off and three
        // networks gives a one-element list holding TYPE_WIFI_DISABLED.
        when {
            !LocationHelper.isPermissionGranted() -> {
                resultList.add(WifiState.TYPE_LOCATION_PERMISSION)
            }

            !LocationHelper.isLocationEnabled() -> {
                resultList.add(WifiState.TYPE_LOCATION_DISABLE)
            }

            !WifiHelper.isWifiEnabled2() -> {
                resultList.add(WifiState.TYPE_WIFI_DISABLED)
            }

            networkList.isNullOrEmpty() -> {
                resultList.add(WifiState.TYPE_SCAN_EMPTY)
            }

            else -> {
                // networkList is smart-cast to non-null here because isNullOrEmpty returned false.
                resultList.addAll(networkList)
            }
        }

        // A fresh list is published on every call, even when its content matches the previous one.
        scanResults.oooOO(resultList)
    }
}
