/*
 * Runs ad loading for one placement. loadAd takes a queued AdLoader first. When it is called with
 * isInit and the queue is empty, it may instead build an AdSlotController from the slot config. An
 * AdLoadRequest is first served from AdPool; anything else goes to ADManager.loadAD, but only
 * while no other load is in flight. The pendingAds queue and the loading flag are shared state:
 * the flag is set before each SDK load, and StatusListener clears it on the status with ordinal 4.
 * StatusListener then calls requestLoad, which starts the next round through loadAd.
 */
package ad.loader.session

import android.text.TextUtils
import android.util.Log
import app.ads.base.common.config.AdConfig
import app.ads.base.common.config.LogType
import app.ads.base.common.config.slot.model.LoadSpec
import app.ads.base.common.log.printLog
import app.ads.sdk.core.loader.listener.BaseAdLoadListener
import ad.controller.AdLoadRequest
import app.ads.sdk.core.loader.request.AdLoader
import ad.pool.AdPool
import ad.pool.AdSlotController
import app.queue.PendingQueue
import app.mediation.core.load.AdError
import app.mediation.core.load.AdRegistry
import app.support.text.codec.bytes.ByteStringDecoder
import cipher.strings.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

class PlacementLoader(val placementId: String) {
    
    /**
     * Prefix for every log line of this instance; it ends with the placementId and a closing
     * bracket.
     */
    val tag = ByteStringDecoder.decode(byteArrayOf(), 5) + placementId + "]"
    /**
     * Loaders that arrived while a load was in flight. Only AdLoadRequest instances are added
     * here, and loadAd polls them before it considers building anything new.
     */
    val pendingAds = PendingQueue<AdLoader>()
    /**
     * While true, a new direct request is queued and a slot controller is rejected with ERROR.
     * Only the ordinal-4 branch of StatusListener resets it.
     */
    var loading = AtomicBoolean(false)
    
    /**
     * Listens for one AdLoader: after the base handling it passes every status to ad.onStatus,
     * then reacts by ordinal.
     */
    inner class StatusListener(val ad: AdLoader) : BaseAdLoadListener(ad.spec) {
        override fun validateStatus(status: AdStatus, reason: String) {
            super.validateStatus(status, reason)
            ad.onStatus(status, reason)
            // Branches on enum declaration order, so reordering AdStatus constants changes which
            // statuses trigger the reloads below.
            when (status.ordinal) {
                3 -> {
                    if (ad is AdSlotController) {
                        // For a slot controller, ordinal 3 starts a non-init round, which can only
                        // serve loaders already queued.
                        requestLoad(false)
                    }
                }
                4 -> {
                    // Cleared before requestLoad so the next loadAd can start a fresh SDK load
                    // instead of queuing again.
                    this@PlacementLoader.loading.set(false)
                    val adRegistry = AdRegistry.getInstance()
                    val strategyName =
                        ADNative.getStrategyName(ad.spec.name)
                    if (!TextUtils.isEmpty(strategyName)) {
                        // Undoes the registration made just before loadAD by nulling the entry for
                        // this strategy name.
                        adRegistry.pending[strategyName] = null
                    }
                    // Passes true only when the base listener's failed flag is set and this loader
                    // is a direct request. With the queue empty, that lets loadAd build a new slot
                    // controller from config.
                    requestLoad(
                        failed.get() && ad is AdLoadRequest,
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * isInit decides whether, with an empty queue, a new AdSlotController may be built; with
     * false, only queued loaders are handled.
     */
    fun loadAd(isInit: Boolean) {
        LogType.AD.printLog(tag, StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 204)).append(isInit).append(StringCipher.decode(byteArrayOf(), 132))
            .append(pendingAds.items.size).append(StringCipher.decode(byteArrayOf(), 201)).append(placementId).append(']').toString())
        
        var ad: AdLoader? = pendingAds.items.poll()
        if (ad == null)
            ad =
                if (isInit) {
                    val adPool = AdPool.getInstance()
                    val adTypes = AdConfig.getInstance().slotProvider
                    if (adTypes == null) {
                        LogType.AD.printLog(
                            StringCipher.decode(byteArrayOf(), 246),
                            StringCipher.decode(byteArrayOf(), 210)
                        )
                        null
                    } else {
                        val slotType = adTypes.findSlot(placementId, 2)
                        if (slotType == null) {
                            LogType.AD.printLog(
                                StringCipher.decode(byteArrayOf(), 220),
                                ByteStringDecoder.decode(byteArrayOf(), 201) + placementId,
                            )
                            null
                        } else {
                            // Example: if the flag is on, the pool has no available ad for the
                            // slot and its alias is in allowedAliases, this is true and a
                            // controller is built. If the flag is off, or the pool already holds
                            // an ad, it is false whatever the lists say.
                            val useBidding = if (!AdConfig.getInstance().flagEnabled) {
                                LogType.AD.printLog(
                                    StringCipher.decode(byteArrayOf(), 142),
                                    ByteStringDecoder.decode(byteArrayOf(), 39) + slotType.alias
                                )
                                false
                            } else if (adPool.hasAvailableAd(slotType)) {
                                LogType.AD.printLog(
                                    StringCipher.decode(byteArrayOf(), 231),
                                    StringCipher.decode(byteArrayOf(), 173) + slotType.alias
                                )
                                false
                            } else {
                                AdConfig.getInstance().allowedNames
                                    .contains(slotType.name) || AdConfig.getInstance().allowedTypes
                                    .contains(slotType.type) || AdConfig.getInstance().allowedAliases
                                    .contains(slotType.alias)
                            }

                            if (useBidding) {
                                AdSlotController(LoadSpec(slotType.name), slotType)
                            } else {
                                LogType.AD.printLog(
                                    ByteStringDecoder.decode(byteArrayOf(), 152),
                                    ByteStringDecoder.decode(byteArrayOf(), 104) + placementId
                                )
                                null
                            }
                        }
                    }
                } else null
        
        // Reached when the queue was empty and either isInit was false or the config checks
        // produced no controller.
        if (ad == null) {
            LogType.AD.printLog(tag, StringCipher.decode(byteArrayOf(), 51))
            return
        }
        
        // Only an AdLoadRequest can be satisfied from the pool; every other loader goes straight
        // to an SDK load with err set to true.
        val direct = ad is AdLoadRequest
        // 尝试获取广告
        val err = if (!direct) {
            LogType.AD.printLog(tag, StringCipher.decode(byteArrayOf(), 249))
            true
        } else {
            // On a pool hit the ad is bound, LOAD_SUCCESS and LOAD_END are emitted, and a round is
            // chained with isInit true. err becomes false, so no SDK load follows.
            val a = AdPool.getInstance().pickBestAd((ad as AdLoadRequest).poolKey)
            if (a != null) {
                LogType.AD.printLog(
                    tag,
                    StringCipher.decode(byteArrayOf(), 67) + a.ecpm
                )
                ad.bindTo(a)
                ad.notifyStatus(AdStatus.LOAD_SUCCESS)
                ad.notifyStatus(AdStatus.LOAD_END)
                requestLoad(direct)
                false
            } else {
                LogType.AD.printLog(
                    tag,
                    StringCipher.decode(byteArrayOf(), 100)
                )
                true
            }
        }
        LogType.AD.printLog(
            tag,
            ByteStringDecoder.decode(byteArrayOf(), 224) + err + ByteStringDecoder.decode(
                byteArrayOf(),
                96
            ) + loading.get(),
        )
        
        // err true means no pooled ad was used and an SDK load is needed.
        if (err) {
            if (loading.get()) {
                // 当前广告位正在请求广告
                LogType.AD.printLog(
                    tag,
                    StringCipher.decode(byteArrayOf(), 191)
                )
                // A direct request waits in the queue until loading clears; a slot controller is
                // finished with ERROR and dropped.
                if (direct) {
                    pendingAds.items.add(ad)
                } else ad.onStatus(AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 179))
                return
            }
            val spec = ad.spec
            LogType.AD.printLog(tag, ByteStringDecoder.decode(byteArrayOf(), 243) + spec)
            // A slot controller whose spec has a slot and already has an available pooled ad gets
            // LOAD_FAILED and LOAD_END instead of loading more; the chain then continues without
            // init.
            if (ad is AdSlotController && AdConfig.getInstance().slotProvider?.hasSlot(spec) == true && AdPool.getInstance()
                    .hasAvailableAd(
                        spec
                    )
            ) {
                LogType.AD.printLog(tag, StringCipher.decode(byteArrayOf(), 70))
                ad.onStatus(
                    AdStatus.LOAD_FAILED,
                    StringCipher.decode(byteArrayOf(), 196),
                )
                ad.notifyStatus(AdStatus.LOAD_END)
                requestLoad(false)
                return
            }

            // Set before the SDK call, so any loadAd running while this load is pending takes the
            // queue-or-reject path above.
            loading.set(true)

            val sort = ad.priority
            val duration = ad.timeout
            LogType.AD.printLog(tag, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 229)).append(sort)
                .append(ByteStringDecoder.decode(byteArrayOf(), 220))
                .append(duration).toString())

            // With priority and timeout both zero or below, the one-argument loadAD is used;
            // otherwise both are passed. Example: priority 0, timeout 0 takes this branch;
            // priority 0, timeout 3000 takes the else branch.
            if (sort <= 0 && duration <= 0) {
                val adRegistry2 = AdRegistry.getInstance()
                val listener = StatusListener(ad)
                val strategyName = ADNative.getStrategyName(spec.name)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val adError: AdError

                if (strategyName.isNullOrEmpty().not()) {
                    // Registered under the strategy name before loadAD is called, so the registry
                    // already holds the listener when the load starts.
                    adRegistry2.pending[strategyName] = listener

                    val sessionId = ADManager.getInstance()
                        .loadAD(spec.name)
                    Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                    // A non-negative session id means the load started. The method returns with
                    // loading still true until the listener sees ordinal 4.
                    if (sessionId >= 0) {
                        listener.onLoading()
                        return
                    }
                    // Known negative codes get fixed messages. Any other negative value keeps its
                    // number as the code with an empty message; for example, -7 gives
                    // AdError("-7", "", "", "").
                    when (sessionId) {
                        -1 -> {
                            adError = AdError("-1", "no this position", "", "")
                        }

                        -2 -> {
                            adError = AdError("-2", "ad is loading", "", "")
                        }

                        -3 -> {
                            adError = AdError("-3", "max limit", "", "")
                        }

                        -4 -> {
                            adError = AdError("-4", "can load sid is null", "", "")
                        }

                        -5 -> {
                            adError = AdError("-5", "load placement is error", "", "")
                        }

                        else -> {
                            adError = AdError("$sessionId", "", "", "")
                        }
                    }
                    Log.i("ad-manager", " loadAD --   error ： " + adError.describe())
                } else {
                    // An empty or null strategy name skips registration and the SDK call and is
                    // reported as code -1.
                    adError = AdError("-1", "no this position", "", "")
                }
                // The failure goes through the same listener that a started load would use, and
                // then load() is called on it.
                listener.onLoadError(adError)
                listener.load()
            } else {
                // Same flow as the branch above, except that loadAD also receives the loader's
                // priority and timeout.
                val adRegistry2 = AdRegistry.getInstance()
                val listener = StatusListener(ad)
                val strategyName = ADNative.getStrategyName(spec.name)
                Log.i("ad-manager", " loadAD -- $strategyName")
                val adError: AdError
                if (!strategyName.isNullOrEmpty()) {
                    adRegistry2.pending[strategyName] = listener

                    val sessionId = ADManager.getInstance()
                        .loadAD(spec.name, sort, duration)
                    Log.i("ad-manager", " loadAD --   sessionId = $sessionId")
                    if (sessionId >= 0) {
                        listener.onLoading()
                        return
                    }
                    when (sessionId) {
                        -1 -> {
                            adError = AdError("-1", "no this position", "", "")
                        }

                        -2 -> {
                            adError = AdError("-2", "ad is loading", "", "")
                        }

                        -3 -> {
                            adError = AdError("-3", "max limit", "", "")
                        }

                        -4 -> {
                            adError = AdError("-4", "can load sid is null", "", "")
                        }

                        -5 -> {
                            adError = AdError("-5", "load placement is error", "", "")
                        }

                        else -> {
                            adError = AdError("$sessionId", "", "", "")
                        }
                    }
                    Log.i("ad-manager", " loadAD --   error ： " + adError.describe())
                } else {
                    adError = AdError("-1", "no this position", "", "")
                }
                listener.onLoadError(adError)
                listener.load()
            }
        }
    }
    
    /**
     * Entry point used by StatusListener and by loadAd itself to chain rounds; it logs the flag
     * and delegates.
     */
    fun requestLoad(isInit: Boolean) {
        LogType.AD.printLog(
            tag,
            StringBuilder().append(StringCipher.decode(byteArrayOf(), 145)).append(isInit).append('[')
                .append(placementId).append(']').toString())
        
        loadAd(isInit)
    }
}
