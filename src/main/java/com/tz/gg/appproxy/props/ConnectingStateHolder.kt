/*
 * Builds a diagnostic screen as a fragment that shows a fixed list of text rows. Each row is a
 * nested TextItem subclass whose suspend getContent gathers one piece of state: identifiers, app
 * version, SDK status, config summary, connection, plugin or server time. createBinding inflates
 * the layout and stores binding, and recyclerView and onActivityCreated both read it, so it must
 * run before them. onActivityCreated binds ConsoleViewModel, loads its state and then mirrors its
 * console-log switch into DebugFlags, the SDK logger and the xlog console. Several getContent
 * bodies call blockingGet or Future.get, so they block the thread they run on until the value
 * arrives.
 */
package com.tz.gg.appproxy.props

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.base.lib.constants.kv.KvKeys
import com.base.lib.utils.kv.core.KvStore
import com.base.lib.utils.storage.sp.SpHelper
import com.common.android.ui.ext.context.findFragmentActivity
import com.proxysdk.core.lib.api.SdkLogger
import com.proxysdk.core.lib.api.manager.SdkCore
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.DebugFlags
import com.tz.gg.appproxy.ProxyApp
import com.tz.gg.appproxy.config.PcStateChecker
import com.tz.gg.appproxy.config.SdkConfigHolder
import com.tz.gg.appproxy.config.bean.ConfigSummary
import com.tz.gg.appproxy.databinding.PppLayoutConsoleBinding
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.plugin.core.PluginManager
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The fragment supplies the layout, the RecyclerView and the row list to InfoListFragment, and
 * adds the view-model wiring for the console-log switch.
 */
class ConnectingStateHolder : InfoListFragment() {

    /**
     * Set only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PppLayoutConsoleBinding

    override fun recyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so
     * later accesses return the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    /**
     * The order of the addItem calls sets the order of the rows. The capacity of 16 holds all 15
     * rows added here without the list having to grow.
     */
    override suspend fun loadItems(): ArrayList<InfoListFragment.Item> {
        val list = ArrayList<InfoListFragment.Item>(16)
        addItem(list, DeviceCi())
        addItem(list, ClientCi())
        addItem(list, AppVersionCi())
        addItem(list, AndroidIdCi())
        addItem(list, SignatureCi())
        addItem(list, ChannelCi())
        addItem(list, UserAgentCi())
        addItem(list, SdkStatusCi())
        addItem(list, SdkConfigCi())
        addItem(list, ConfigListCi())
        addItem(list, ConnectionCi())
        addItem(list, ServerTimeCi())
        addItem(list, PluginCi())
        addItem(list, DeeplinkStatusCi())
        addItem(list, PluginVersionCi())
        return list
    }

    /**
     * The binding is stored before it is returned, because recyclerView() and onActivityCreated
     * read the field. The false flag inflates without attaching to group.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = PppLayoutConsoleBinding.inflate(inflater, group, false)
        this.binding = binding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        // loadState is called before observe inside the same coroutine, so the observer is
        // registered only after loadState returns.
        lifecycleScope.launch {
            viewModel.loadState()
            viewModel.consoleLogSwitch.observe(
                this@ConnectingStateHolder,
                Observer<Boolean> {
                    // The observer ignores its lambda argument and rereads the LiveData value,
                    // treating null as false.
                    val enabled = viewModel.consoleLogSwitch.value ?: false
                    // DebugFlags is written only when its value differs. The SDK logger and the
                    // xlog console are set on every change either way.
                    if (DebugFlags.consoleLogOpen != enabled) {
                        DebugFlags.consoleLogOpen = enabled
                    }
                    SdkCore.getInstance()
                    SdkLogger.get().setLogEnabled(enabled)
                    Log.setConsoleLogOpen(enabled)
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class DeviceCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 71)) {

        /**
         * Builds the device id, then helper text, then the string stored in SharedPreferences
         * (empty by default), and closes with ")".
         */
        override suspend fun getContent(): CharSequence? {
            val value = SpHelper.getString(appContext(), o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 54), "")
            return ProxyApp.deviceId() + o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 160) + value + ")"
        }
    }

    class AppVersionCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 164)) {

        /**
         * Reads the PackageInfo of this app with flags 0. Any exception from the package manager
         * returns fallback text instead of the version.
         */
        override suspend fun getContent(): CharSequence? {
            val packageInfo: PackageInfo
            try {
                packageInfo = appContext().packageManager.getPackageInfo(appContext().packageName, 0)
            } catch (e: Exception) {
                return ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 197)
            }
            // Formats the result as versionName, helper text, versionCode and ")". For example,
            // "1.2.0" and 120 give "1.2.0", the separator, "120)".
            return StringBuilder()
                .append(packageInfo.versionName)
                .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 251))
                .append(packageInfo.versionCode)
                .append(')')
                .toString()
        }
    }

    class ClientCi : InfoListFragment.TextItem(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 152)) {

        /**
         * Joins the client's appId and channelId, with helper text before each of them.
         */
        override suspend fun getContent(): CharSequence? {
            val client = ProxyApp.client
            return ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 181) + client.appId() +
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 14) +
                    client.channelId()
        }
    }

    class AndroidIdCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 170)) {

        override suspend fun getContent(): CharSequence? {
            return ProxyApp.androidId()
        }
    }

    class ChannelCi : InfoListFragment.TextItem(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 244)) {

        override suspend fun getContent(): CharSequence? {
            // Builds the channel, helper text, the client's buildCode and a closing ")".
            return ProxyApp.channel() +
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 129) +
                    ProxyApp.client.buildCode() + ")"
        }
    }

    class UserAgentCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 82)) {

        override suspend fun getContent(): CharSequence? {
            return ProxyApp.userAgent()
        }
    }

    class SignatureCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 23)) {

        override suspend fun getContent(): CharSequence? {
            return ProxyApp.packageSign()
        }
    }

    class SdkStatusCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 45)) {

        override suspend fun getContent(): CharSequence? {
            // The SDK status is read before the WorkManager lookup, and the helper at the end of
            // this method appends it after the rule-set part.
            val status = ProxyApp.sdkStatus().get()
            var workState: String
            try {
                val workManager = WorkManager.getInstance(appContext())
                // Future.get() blocks until WorkManager answers. Only the first WorkInfo of the
                // unique work is shown, and a null or empty list falls back to helper text.
                val infos: List<WorkInfo>? = workManager.getWorkInfosForUniqueWork(SdkConfigUpdateWork.WORK_NAME).get()
                val info = infos?.firstOrNull()
                workState = info?.state?.toString()
                    ?: ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 195)
            } catch (e: Exception) {
                workState = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 140)
            }

            // Picks one of three texts: no rule set, a rule set with no rules, or a prefix and the
            // rule count, so 3 rules end in "3]".
            val ruleSet = SdkCore.getInstance().ruleSet()
            val builder = StringBuilder().append(
                when {
                    ruleSet == null -> ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 229)
                    ruleSet.rules.isEmpty() -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 83)
                    else -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 7) + ruleSet.rules.size + "]"
                }
            )
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooOOO0o0(byteArrayOf(), 67, builder, status)
            // The work state goes last, inside its own trailing "]".
            return builder.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 250))
                .append(workState)
                .append(']')
                .toString()
        }
    }

    class SdkConfigCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 204)) {

        /**
         * Maps the server time to the label followed by now minus time, and blocks until it is
         * ready. For example, now = 5000 and time = 2000 give label + "3000". A missing time
         * passed as -1 gives now + 1.
         */
        fun timeText(time: Long, label: String): String {
            return ProxyApp.serverTime().map { now -> label + (now - time) }.blockingGet()
        }

        /**
         * Does nothing when the context is null or no FragmentActivity is found. Otherwise it
         * shows SdkConfigDialog with an empty arguments bundle and ignores the success value.
         */
        override fun onClick(context: Context?, position: Int) {
            context?.let {
                it.findFragmentActivity()?.let {
                    val bundle = Bundle()
                    val dialog = SdkConfigDialog()
                    dialog.arguments = bundle
                    val supportFragmentManager = it.supportFragmentManager
                    dialog.showForResult(
                        supportFragmentManager,
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 147)
                    ).subscribeBy(onSuccess = { })
                }
            }
        }

        /**
         * Builds every text piece from the current config first, then picks one of three results:
         * no config, an invalid config, or the full summary. The pieces and their blocking reads
         * run even when the result does not use them.
         */
        override suspend fun getContent(): CharSequence? {
            val config = SdkConfigHolder.current()
            val cmnConfig = config?.cmnConfig()
            // joinToString uses its default ", " separator. The value is null when the config,
            // cmnConfig or the params are absent.
            val cmnParamsText = cmnConfig?.cmnParams()?.joinToString { it.toString() }

            val pluginConfig = config?.cmnConfig()
            val pluginText: String?
            if (pluginConfig != null) {
                val pluginParamsText = pluginConfig.pluginParams()?.joinToString { it.toString() }
                val kv = KvStore.defaultKv()
                // Decode the XOR-chained key bytes
                val bs = byteArrayOf()
                var i: Int
                var i1 = 12
                while (i1 >= 1) {
                    val b = bs[i1]
                    i = i1 - 1
                    bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                bs[0] = (103 xor bs[0].toInt()).toByte()
                // Blocking read of the stored plugin count. It is shown before the configured
                // pluginCount, which goes in parentheses.
                val storedPluginCount = kv.getInt(String(bs, Charsets.UTF_8)).blockingGet()
                val pluginCount = pluginConfig.pluginCount()
                val builder = StringBuilder()
                builder.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 117))
                builder.append(pluginConfig.pluginUrl())
                ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 78, builder, pluginParamsText)
                val countBuilder = builder.append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 18))
                    .append(storedPluginCount)
                    .append('(')
                    .append(pluginCount)
                pluginText = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o0Ooo0oo(byteArrayOf(), 20, countBuilder)
            } else {
                pluginText = null
            }

            val intervals = config?.intervalConfig()
            // Each interval type is appended through StringBuilder.append(Any?), so a missing
            // interval appears as the text "null" rather than being skipped.
            val intervalText = if (intervals != null) {
                StringBuilder()
                    .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 44))
                    .append(intervals.cmnInterval()?.type)
                    .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 249))
                    .append(intervals.pluginInterval()?.type)
                    .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 240))
                    .append(intervals.pcInterval()?.type)
                    .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 41))
                    .append(intervals.siteInterval()?.type)
                    .toString()
            } else {
                null
            }

            val hostConfig = config?.hostConfig()
            val hostText = if (hostConfig != null) {
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 4) + hostConfig.host()
            } else {
                null
            }

            // Falls back to 0 when the config, pcConfig or its items are null.
            val pcCount = config?.pcConfig()?.items()?.size ?: 0
            val pcCountText = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 216) + pcCount

            // Each of the three update times passes -1L when cmnConfig or the time is absent, and
            // timeText turns that into now + 1.
            val siteTime = timeText(
                cmnConfig?.siteUpdateTime() ?: -1L,
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 9)
            )
            val sessionTime = timeText(
                cmnConfig?.sessionUpdateTime() ?: -1L,
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 223)
            )
            val configTime = timeText(
                cmnConfig?.configUpdateTime() ?: -1L,
                o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 60)
            )

            // Falls back to 50 when there is no config. The stored value is shown first with the
            // config value in parentheses, for example "40(50)".
            val pcThreshold = config?.cmnConfig()?.pcThreshold ?: 50
            val storedPcThreshold = KvStore.defaultKv().getInt(KvKeys.pcThreshold()).blockingGet()
            val pcThresholdText = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 160) +
                    storedPcThreshold + "(" + pcThreshold + ")"

            // Uses the same default of 50 and the same stored-then-configured layout, which is
            // appended to the network builder below.
            val pluginThreshold = config?.cmnConfig()?.pluginThreshold() ?: 50
            val storedPluginThreshold = KvStore.defaultKv().getInt(KvKeys.pluginThreshold()).blockingGet()

            val ipv6Host = config?.cmnConfig()?.ipv6Host()
            val ipv6Timeout = config?.cmnConfig()?.ipv6Timeout()
            val pcReadTimeout = config?.cmnConfig()?.pcReadTimeout()
            val pcConnectTimeout = config?.cmnConfig()?.pcConnectTimeout()
            val escapeText = config?.cmnConfig()?.escapeList()?.joinToString { it.toString() }

            // Gathers the IPv6 host, escape list, plugin threshold, IPv6 timeout and PC timeouts
            // into one network text.
            val builder = StringBuilder()
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 107, builder, ipv6Host)
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 171, builder, escapeText)
            builder.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 142))
            builder.append(storedPluginThreshold)
            builder.append('(')
            builder.append(pluginThreshold)
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 107, builder, ipv6Timeout)
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 43, builder, pcConnectTimeout)
            val networkText = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oooo0oo(byteArrayOf(), 204, builder, pcReadTimeout)

            val result: String
            // A null config and SdkConfigHolder.EMPTY both take the else branch. A non-empty
            // config that fails isValid() shows only a short text and none of the summary.
            if (config != null && config != SdkConfigHolder.EMPTY) {
                if (!config.isValid()) {
                    result = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 161)
                } else {
                    // The summary order is the three times, common params, plugin text, PC count,
                    // intervals, host, PC threshold and then network text.
                    val summary = StringBuilder()
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 3, summary, siteTime)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 56, summary, sessionTime)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 251, summary, configTime)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 146, summary, cmnParamsText)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 209, summary, pluginText)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 248, summary, pcCountText)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 167, summary, intervalText)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 137, summary, hostText)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 181, summary, pcThresholdText)
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 248, summary, networkText)
                    result = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o0Ooo0oo(byteArrayOf(), 214, summary)
                }
            } else {
                result = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 233)
            }
            return result
        }
    }

    class ConfigListCi : InfoListFragment.TextItem(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 154)) {

        override suspend fun getContent(): CharSequence? {
            // A null and an empty config list share the same text. Otherwise the text is a prefix,
            // the list size and "]".
            val list = SdkConfigHolder.current()?.configList()
            if (list == null || list.isEmpty()) {
                return o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 156)
            }
            return o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 45) + list.size + "]"
        }
    }

    class ConnectionCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 171)) {

        /**
         * Uses the same pattern as SdkConfigCi.onClick, but shows ConnStateDialog and ignores its
         * result.
         */
        override fun onClick(context: Context?, position: Int) {
            context?.let {
                it.findFragmentActivity()?.let {
                    val bundle = Bundle()
                    val dialog = ConnStateDialog()
                    dialog.arguments = bundle
                    val supportFragmentManager = it.supportFragmentManager
                    dialog.showForResult(
                        supportFragmentManager,
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 5)
                    ).subscribeBy(onSuccess = { })
                }
            }
        }

        override suspend fun getContent(): CharSequence? {
            // Builds the connected state text, then "[", then 1 or 0 for VIP, then helper text.
            // For example, a VIP user with config version 7 ends in "[1", the separator, "7]".
            val builder = StringBuilder()
                .append(
                    if (ProxyApp.isConnected()) o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 156)
                    else o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 182)
                )
                .append('[')
                .append(if (ProxyApp.isVip()) 1 else 0)
                .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 94))
            // Typed Any so that the Int fallback of -1 can stand in for whatever configVersion()
            // returns when no config is present.
            val configVersion: Any = SdkConfigHolder.current()?.cmnConfig()?.configVersion() ?: -1
            return builder.append(configVersion).append(']').toString()
        }
    }

    class PluginCi : InfoListFragment.TextItem(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 155)) {

        override suspend fun getContent(): CharSequence? {
            // Chooses the load-state text from PluginManager.isLoaded(), then adds the remote
            // region, which may be null.
            val state = if (PluginManager.isLoaded()) o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 113)
            else o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 204)
            val region = SdkConfigHolder.current()?.remoteInfo()?.region()
            // A fresh ConfigSummary is created for each call and appended through its toString.
            val summary = ConfigSummary()
            val builder = StringBuilder().append(state)
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooO00000(byteArrayOf(), 56, builder, region)
            val summaryBuilder = builder.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 113))
                .append(summary)
            return ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(), 233, summaryBuilder)
        }
    }

    class DeeplinkStatusCi : InfoListFragment.TextItem(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 34)) {
        /**
         * Prefix combined with each PC item id through KvStore.buildKey to form the per-item
         * stored key read in getContent.
         */
        val keyPrefix = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 23)

        override suspend fun getContent(): CharSequence? {
            // Returns early with fixed text when there is no config or no pcConfig, and with other
            // text when pcConfig is disabled.
            val pcConfig = SdkConfigHolder.current()?.pcConfig()
                ?: return ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 36)
            if (!pcConfig.isEnabled()) {
                return ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 56)
            }
            // PcStateChecker.check() runs before the items are read, each time the row content is
            // built.
            PcStateChecker.check()

            var text: String? = null
            val items = pcConfig.items()
            // When items is null, text stays null and the row shows "[null]".
            if (items != null) {
                text = items.map { item ->// 遍历pc状态
                    val id = item.id()
                    val state = item.state()
                    // Two known states are mapped to display text, and any other state is shown as
                    // it is.
                    val stateText = when (state) {
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 185) ->
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 184)
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 242) ->
                            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 81)
                        else -> item.state()
                    }
                    // Blocking read of a Long per item, defaulting to 0. Values above 1000 choose
                    // the first text, so 1500 picks the first and exactly 1000 picks the second.
                    val elapsed = KvStore.defaultKv()
                        .getLong(KvStore.buildKey(keyPrefix, item.id()), 0L)
                        .blockingGet()
                    // Each item renders as "id:state:flag", and the items are joined with ", ".
                    id + ":" + stateText + ":" +
                            (if (elapsed > 1000L) o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 101)
                            else o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 15))
                }.joinToString { it }
            }
            return "[$text]"
        }
    }

    class ServerTimeCi : InfoListFragment.TextItem(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 215)) {

        override suspend fun getContent(): CharSequence? {
            var timeText: String
            try {
                // Blocks for the server time and formats it with SimpleDateFormat in the default
                // locale. Any failure leaves the time text empty instead of failing the row.
                val time = ProxyApp.serverTime().blockingGet()
                val pattern = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 40)
                val format = SimpleDateFormat(pattern)
                timeText = format.format(Date(time))
            } catch (e: Exception) {
                timeText = ""
            }
            // Shows the console start count, helper text, the formatted time or an empty string,
            // and a closing ")".
            return ConsoleStats.startCount().toString() +
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 206) + timeText + ")"
        }
    }

    class PluginVersionCi : InfoListFragment.TextItem(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 191)) {

        override suspend fun getContent(): CharSequence? {
            var version: String
            var url = ""

            // Version and URL are read in separate try blocks, so a failure in one keeps the
            // other. A null current plugin yields "" for both.
            try {
                val plugin = PluginManager.currentPlugin()
                version = plugin?.version ?: ""
            } catch (e: Throwable) {
                version = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 50)
            }

            try {
                url = PluginManager.currentPlugin()?.url() ?: ""
            } catch (e: Throwable) {
                url = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 227)
            }

            // toString() on the nullable result gives "null" when the config, remoteInfo or
            // version is missing.
            val remoteVersion = SdkConfigHolder.current()?.remoteInfo()?.version().toString()
            // Builds the local version, then the URL through the helper, then the remote version
            // inside a trailing "]".
            val builder = StringBuilder().append(version)
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.ooo0OoO(byteArrayOf(), 199, builder, url)
            return builder.append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 55))
                .append(remoteVersion)
                .append(']')
                .toString()
        }
    }
}
