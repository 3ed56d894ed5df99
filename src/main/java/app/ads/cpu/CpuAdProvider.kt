/*
 * Supplies news-feed items from the Baidu content ad SDK. A load listener turns each batch of SDK
 * entities into Notice objects and reports one ApiResult through a callback, while per-item status
 * listeners react to performance notifications by showing or hiding the entry found under a
 * placement id. Fetch calls run newsFetchBlock on the IO dispatcher with either the adSlot value
 * or a cache name, and loaded lists can be held in a weakly referenced map keyed by name and read
 * back later. Both cache paths depend on ScreenRegistry.instance.enabled: when it is false nothing
 * is stored and reads return null.
 */
package app.ads.cpu

import android.content.Context
import app.adapt.model.ApiResult
import app.adapt.model.Callback2
import app.core.AppDispatchers
import app.crypto.XorCipher
import app.image.screen.ScreenName
import app.image.screen.ScreenRegistry
import app.log.core.LogHelper
import app.news.source.NewsDataSource
import app.share.model.KeyValue
import app.share.model.Notice
import app.text.StringBuilderDecoder
import app.text.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import ad.slot.model.AdRequest
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 百度内容结合组件(CPU)广告
 */
class CpuAdProvider : NewsDataSource {
    companion object {
        // 单例，首次访问时创建
        @JvmField
        val providerLazy = lazy { CpuAdProvider() }

        /**
         * Returns the one instance held by providerLazy; Kotlin's default lazy is synchronized, so
         * concurrent first calls still create a single provider.
         */
        fun getInstance(): CpuAdProvider = providerLazy.value

        /**
         * Only the value of this pair is read here, as the first argument to newsFetchBlock in
         * fetchNewsCates.
         */
        @JvmField
        val adSlot = KeyValue(
            StringDecoder.decode(byteArrayOf(), 36),
            XorCipher.decode(byteArrayOf(), 183)
        )

        // 按名称缓存的列表(弱引用)
        @JvmField
        val cachedAds = hashMapOf<String, WeakReference<List<Notice>>>()

        init {
            // 解码结果未使用
            XorCipher.decode(byteArrayOf(), 20)
        }
    }

    /**
     * These SDK permission settings are static, so every provider constructed sets them again;
     * through getInstance that happens once.
     */
    init {
        // 允许SDK读取设备ID
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        // 允许SDK读取应用列表
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Wraps one request's callback, and the loaded flag lets only the first of onAdError or
     * onAdLoaded reach it, so a late error after a load, or a repeated load, is dropped.
     */
    inner class CpuAdLoadListener(@JvmField val callback: Callback2<ApiResult<List<Notice>>>) :
        NativeCPUManager.CPUAdListener {
        /**
         * Moves from false to true once through compareAndSet; every later event sees true.
         */
        @JvmField
        val loaded = AtomicBoolean(false) // 标记是否已回调结果

        // 广告错误回调
        override fun onAdError(message: String?, code: Int) {
            LogHelper.info(
                ScreenName.instance,
                XorCipher.decode(byteArrayOf(), 32),
                StringDecoder.decode(byteArrayOf(), 252) + message + StringDecoder.decode(byteArrayOf(), 97) + code
            )
            // The error is still logged above even when a result was already sent; only the
            // callback is skipped. A null message is replaced by fixed text so the result always
            // carries one.
            if (loaded.compareAndSet(false, true)) {
                callback.accept(ApiResult(code, message ?: XorCipher.decode(byteArrayOf(), 105)))
            }
        }

        // 广告成功加载回调
        override fun onAdLoaded(entities: List<IBasicCPUData>) {
            // The flag is claimed before the empty check, so an empty batch counts as the single
            // reply and no later error follows it.
            if (!loaded.compareAndSet(false, true)) return
            if (entities.isEmpty()) {
                // An empty batch is reported as code 1 with no data, separate from the success
                // code 0.
                callback.accept(ApiResult(1, StringDecoder.decode(byteArrayOf(), 214)))
                return
            }

            val adItems = mutableListOf<Notice>()
            if (entities.isNotEmpty()) {
                for (entity in entities) {
                    LogHelper.info(
                        ScreenName.instance,
                        XorCipher.decode(byteArrayOf(), 30),
                        StringDecoder.decode(byteArrayOf(), 5) + entity.title +
                            XorCipher.decode(byteArrayOf(), 212) + entity.type
                    )
                    val type = entity.type
                    // Entities of this one type are dropped while ScreenRegistry's attached flag
                    // is false; they are still logged above because logging runs before the skip.
                    if (type == XorCipher.decode(byteArrayOf(), 56) && !ScreenRegistry.instance.attached) continue

                    val adItem = Notice().apply {
                        code = entity.title                                   // 标题
                        source = entity.desc                                  // 副标题
                        origin = entity.author                                // 作者
                        url = entity.updateTime                               // 更新时间
                        footer = entity.contentClickUrl                       // 内容页面url
                        note = XorCipher.decode(byteArrayOf(), 26)
                        enabled = entity.isNeedDownloadApp                    // 是否下载应用
                        title = entity.baiduLogoUrl                           // 百度logo地址
                        message = entity.brandName                            // 品牌名称
                        // Inside apply, this is the new Notice, not the listener, so the registrar
                        // is bound to the entity and its own item.
                        tracker = ViewInteractionRegistrar(entity, this)
                        // Example: an entity of neither listed type with no large images and 3
                        // small ones gets those 3 as tags and type 1; if both lists are null, tags
                        // are null and type is 0.
                        when {
                            type == StringDecoder.decode(byteArrayOf(), 247) -> {
                                // this.type is needed because the bare name type resolves to the
                                // local string above, not to the Notice field.
                                this.type = 3
                                tags = listOf(entity.thumbUrl)
                            }
                            type == StringDecoder.decode(byteArrayOf(), 240) -> {
                                this.type = 4
                                // takeIf also falls back to the small images when imageUrls is
                                // present but empty, not only when it is null.
                                tags = entity.imageUrls?.takeIf { it.isNotEmpty() }
                                    ?: entity.smallImageUrls
                            }
                            else -> {
                                val urls: List<String>? =
                                    entity.imageUrls?.takeIf { it.isNotEmpty() }
                                        ?: entity.smallImageUrls
                                val size = urls?.size ?: 0
                                tags = urls
                                this.type = if (size > 0) 1 else 0
                            }
                        }
                    }
                    adItems.add(adItem)
                }
            }
            // Code 0 is sent even if every entity was skipped, so success can carry an empty list.
            callback.accept(ApiResult(0, XorCipher.decode(byteArrayOf(), 229), adItems))
        }


        /**
         * Dislikes are only logged; the builder is filled by StringBuilderDecoder with the reason
         * before the message is appended, and nothing is sent to the callback.
         */
        override fun onDisLikeAdClick(reason: Int, msg: String?) {
            val tag = StringDecoder.decode(byteArrayOf(), 67)
            val builder = StringBuilder()
            StringBuilderDecoder.appendDecoded(byteArrayOf(), 148, builder, reason)
            LogHelper.info(
                ScreenName.instance,
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 221)).append(msg).toString()
            )
        }

        // 落地页关闭回调
        override fun onExitLp() {
            // Landing-page and video-download events below are only logged and never touch the
            // callback or the loaded flag.
            LogHelper.info(
                ScreenName.instance,
                StringDecoder.decode(byteArrayOf(), 250),
                StringDecoder.decode(byteArrayOf(), 216)
            )
        }

        // 视频下载成功回调
        override fun onVideoDownloadSuccess() {
            LogHelper.info(
                ScreenName.instance,
                XorCipher.decode(byteArrayOf(), 144),
                StringDecoder.decode(byteArrayOf(), 206)
            )
        }

        // 视频下载失败回调
        override fun onVideoDownloadFailed() {
            LogHelper.info(
                ScreenName.instance,
                XorCipher.decode(byteArrayOf(), 147),
                XorCipher.decode(byteArrayOf(), 194)
            )
        }

        // 落地页自定义事件回调
        override fun onLpCustomEventCallBack(arg: HashMap<String, Any?>) = Unit
    }

    // 百度CPU广告状态回调
    class CpuNativeStatusListener(
        val context: Context,
        val placementId: String,
        val adItem: Notice
    ) : IBasicCPUData.CpuNativeStatusCB {
        /**
         * The lookup runs at most once per listener, on the first notification that needs it; a
         * null result is cached too, and the ?. calls below then do nothing.
         */
        private val providerLazy = lazy { ScreenRegistry.instance.find(placementId) }

        /**
         * The permission, privacy and download-window events below are only logged.
         */
        override fun onPermissionShow() {
            LogHelper.info(
                ScreenName.instance,
                StringDecoder.decode(byteArrayOf(), 180),
                XorCipher.decode(byteArrayOf(), 214)
            )
        }

        override fun onPermissionClose() {
            LogHelper.info(
                ScreenName.instance,
                XorCipher.decode(byteArrayOf(), 168),
                StringDecoder.decode(byteArrayOf(), 50)
            )
        }

        override fun onPrivacyLpClose() {
            LogHelper.info(
                ScreenName.instance,
                StringDecoder.decode(byteArrayOf(), 156),
                XorCipher.decode(byteArrayOf(), 119)
            )
        }

        override fun onPrivacyClick() {
            LogHelper.info(
                ScreenName.instance,
                XorCipher.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 224)
            )
        }

        override fun onAdDownloadWindowShow() {
            LogHelper.info(
                ScreenName.instance,
                XorCipher.decode(byteArrayOf(), 90),
                StringDecoder.decode(byteArrayOf(), 198)
            )
        }

        /**
         * Only the matching notification acts on the placement: type 4 items hide it with a fresh
         * AdRequest, all other items ask it to load this item. Every arg, matching or not, is
         * logged afterwards.
         */
        override fun onNotifyPerformance(arg: String?) {
            if (arg == StringDecoder.decode(byteArrayOf(), 223)) {
                if (adItem.type == 4) providerLazy.value?.onHide(context, AdRequest(StringDecoder.decode(byteArrayOf(), 171)))
                else providerLazy.value?.onLoad(context, adItem)
            }
            LogHelper.info(
                ScreenName.instance,
                StringDecoder.decode(byteArrayOf(), 148),
                StringDecoder.decode(byteArrayOf(), 63) + arg
            )
        }

        /**
         * Status changes are only logged, with the event name and numeric status.
         */
        override fun onAdStatusChanged(event: String?, status: Int) {
            LogHelper.info(
                ScreenName.instance,
                StringDecoder.decode(byteArrayOf(), 236),
                StringDecoder.decode(byteArrayOf(), 229) + event + StringDecoder.decode(byteArrayOf(), 81) + status
            )
        }
    }

    /**
     * Stores a weak reference, so the list can be collected once no caller holds it; a repeated
     * name replaces the earlier entry. Returns false without storing when the registry is disabled
     * or the list is null.
     */
    override suspend fun writeToCache(cacheName: String, list: List<Notice>?): Boolean {
        return if (ScreenRegistry.instance.enabled && list != null) {
            cachedAds[cacheName] = WeakReference(list)
            true
        } else false
    }

    /**
     * adSlot.value is read on the calling thread, then newsFetchBlock runs on the IO dispatcher
     * with this provider and arg.
     */
    override suspend fun fetchNewsCates(arg: Int): ApiResult<List<Notice>> {
        val value = adSlot.value
        return withContext(AppDispatchers.IO) { newsFetchBlock(value, this@CpuAdProvider, arg) }
    }

    /**
     * arg 2 yields 8 fixed pairs and arg 0 yields 12; any other value yields an empty list, still
     * with code 0.
     */
    override suspend fun fetchHotNews(arg: Int): ApiResult<List<KeyValue>> {
        val information = mutableListOf<KeyValue>()
        when (arg) {
            2 -> {
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 184), XorCipher.decode(byteArrayOf(), 141)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 75), XorCipher.decode(byteArrayOf(), 42)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 201), StringDecoder.decode(byteArrayOf(), 172)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 226), StringDecoder.decode(byteArrayOf(), 183)))
                information.add(KeyValue(XorCipher.decode(byteArrayOf(), 46), XorCipher.decode(byteArrayOf(), 233)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 29), XorCipher.decode(byteArrayOf(), 92)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 177), StringDecoder.decode(byteArrayOf(), 119)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 151)))
            }
            0 -> {
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 153)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 193), XorCipher.decode(byteArrayOf(), 16)))
                information.add(KeyValue(XorCipher.decode(byteArrayOf(), 147), StringDecoder.decode(byteArrayOf(), 87)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 223)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 171), XorCipher.decode(byteArrayOf(), 105)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 95)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 8)))
                information.add(KeyValue(XorCipher.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 229)))
                information.add(KeyValue(StringDecoder.decode(byteArrayOf(), 198), XorCipher.decode(byteArrayOf(), 152)))
                information.add(KeyValue(XorCipher.decode(byteArrayOf(), 190), XorCipher.decode(byteArrayOf(), 182)))
                information.add(KeyValue(XorCipher.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 144)))
                information.add(KeyValue(XorCipher.decode(byteArrayOf(), 169), StringDecoder.decode(byteArrayOf(), 134)))
            }
        }
        return ApiResult(0, XorCipher.decode(byteArrayOf(), 229), information)
    }

    /**
     * Same path as fetchNewsCates, but the cache name takes the place of the slot value and the
     * page number is passed third.
     */
    override suspend fun fetchNewsPage(cacheName: String, page: Int): ApiResult<List<Notice>> {
        return withContext(AppDispatchers.IO) { newsFetchBlock(cacheName, this@CpuAdProvider, page) }
    }

    // 从当前已缓存的广告中获取
    override suspend fun fetchNewsList(cacheName: String): List<Notice>? {
        // Returns null when the registry is disabled, when nothing was stored under the name, or
        // when the stored list has been collected.
        return if (ScreenRegistry.instance.enabled) cachedAds[cacheName]?.get() else null
    }
}
