/*
 * Reads the ad source key, parses slot configuration off the main thread, and schedules a one-time
 * delayed preload of ad slots. In refresh, the shared inProgress flag, the latest repository
 * config and the startup state are all checked before a main-dispatcher coroutine is launched.
 * That coroutine waits five seconds, collects slots from the registry for indices 0, 1 and 2 into
 * one ordered set, and passes each slot not yet loaded to AdCacheManager as a SlotLoadTask.
 * inProgress is set before the launch and is not cleared anywhere here, so after one launch every
 * later refresh call returns null.
 */
package ad.config.helper

import app.ad.config.core.StartupState
import ad.loader.session.AdCacheManager
import ad.slot.model.AdSlotRegistry
import app.ad.config.core.slot.registry.SlotLoadTask
import app.ad.config.core.slot.task.LoadTask
import app.ad.data.remote.api.ConfigRepository
import app.ad.data.remote.api.LogChannel
import app.ad.model.card.AdKey
import ad.slot.model.AdRequest
import app.ad.data.remote.api.model.slot.SlotItem
import app.ad.data.remote.log.info
import app.ad.data.remote.log.warn
import app.settings.store.local.prefs.ConfigStore
import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 配置相关 Helper
 *
 * 负责读取广告源 key、在 IO 线程解析广告位配置，以及延迟刷新广告位缓存。
 */
object ConfigHelper {

    // 刷新任务只启动一次
    @JvmField
    var inProgress = AtomicBoolean(false)

    init {
        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 97)
    }

    /**
     * 从配置中读取广告源 key
     *
     * @param helper ConfigStore 实例
     * @return 广告源 key
     * @throws NullPointerException 如果 key 为 null
     */
    suspend fun fetchSource(helper: ConfigStore): AdKey {
        val key = helper.getString(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 102), "")
        LogChannel.MAIN.info(
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 70),
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 139) + key
        )
        // The string read from the store is wrapped as is, with no check on its content.
        return AdKey(key)
    }

    /**
     * 在 IO 线程解析广告位配置
     *
     * @param helper ADConfig 实例
     * @throws NullPointerException 如果广告位列表为空
     */
    suspend fun loadPositions(helper: ADConfig) {
        val config = helper.oOOo0OO0
        // A null or empty slot list fails here, before the dispatcher switch, so the exception
        // reaches the caller without any parsing having started.
        if (config == null || config.isEmpty()) {
            throw NullPointerException(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 239))
        }

        // The caller stays suspended until parsing on the IO dispatcher finishes.
        withContext(Dispatchers.IO) {
            // 解析广告位配置
            NewsCacheStore.getInstance()
                .parseGlobalConfig(config)
        }
    }

    /**
     * 延迟 5 秒后刷新广告位缓存
     *
     * @return 启动的 Job，如果已在进行中或条件不满足则返回 null
     */
    fun refresh(): Job? {
        if (inProgress.get()) return null

        val config = ConfigRepository.instance.store.latest()
        // Only a successful latest config continues; a null or failed one falls through to the
        // warning at the end.
        if (config != null && config.isSuccess()) {
            val flag = StartupState.instance.initialized.get()
            // Returning here leaves inProgress false, so a later call can try again once startup
            // is initialized.
            if (!flag) {
                val builder = StringBuilder()
                    .append(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 154)).append(flag)
                LogChannel.MAIN.warn(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 81),
                    ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o0Ooo0oo(byteArrayOf(), 230, builder)
                )
                return null
            }

            // Set before launching, so calls made while the job waits, runs or has finished return
            // null at the first check.
            inProgress.set(true)
            // The job runs in GlobalScope and is not tied to any lifecycle; the returned Job is
            // the caller's only handle to cancel it.
            return GlobalScope.launch(Dispatchers.Main) {
                // 延迟 5 秒
                delay(FETCH_DELAY_MS)

                val registry = AdSlotRegistry.instance

                // 加载启用标志
                val requests: ArrayList<LoadTask>? = if (!ConfigRepository.instance.enabled) {
                    LogChannel.MAIN.info(
                        ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 160),
                        o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 245)
                    )
                    null
                } else {
                    val endpoint = ConfigRepository.instance.currentConfig()
                    if (endpoint == null) {
                        LogChannel.MAIN.info(
                            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 254),
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 36)
                        )
                        null
                    } else {
                        // 合并去重广告位
                        val fetchConfig = LinkedHashSet<SlotItem>()
                        registry.getSlots(endpoint, 0)?.let { fetchConfig.addAll(it) }
                        registry.getSlots(endpoint, 1)?.let { fetchConfig.addAll(it) }
                        registry.getSlots(endpoint, 2)?.let { fetchConfig.addAll(it) }

                        if (fetchConfig.isNotEmpty()) {
                            val list = ArrayList<LoadTask>()
                            for (slot in fetchConfig) {
                                // Slots the registry reports as loaded are skipped; if all are
                                // loaded, the result is an empty list rather than null.
                                if (!registry.isLoaded(slot)) {
                                    list.add(SlotLoadTask(AdRequest(slot.id), slot, null))
                                }
                            }
                            list
                        } else {
                            null
                        }
                    }
                }

                // When requests is null the logged count is the text null.
                LogChannel.MAIN.info(
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 78),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 241) +
                        requests?.size + "]"
                )

                // 逐个加载并缓存
                requests?.let {
                    // Loads are started one after another on the main dispatcher, in set order.
                    for (req in it) {
                        AdCacheManager.instance.load(req)
                    }
                }
            }
        }

        // Reached only when the config is null or not successful; a null config appends null
        // instead of false.
        val builder = StringBuilder()
            .append(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 7))
            .append(config?.isSuccess())
        LogChannel.MAIN.warn(
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 158),
            ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooOOO0(byteArrayOf(), 146, builder)
        )
        return null
    }

    /**
     * 5000 ms, so the preload starts five seconds after refresh launches it.
     */
    private const val FETCH_DELAY_MS = 5000L
}
