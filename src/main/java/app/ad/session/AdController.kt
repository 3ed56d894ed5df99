/*
 * Routes ad requests for a scene id to a slot found on the current sink from LoggerConfig's
 * holder. Every method looks up that sink and slot first and stops early if either is missing,
 * logging through DefaultTag.error. register and createFormatter also send an ERROR AdResult to
 * the callback in that case. When the slot is found, register hands an AdSlotController to
 * AdCacheManager, isEnabled asks AdPool, and createFormatter builds an AdSession bound to a
 * container.
 */
package app.ad.session

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import strings.codec.StringDecoder
import app.text.core.decode.bytes.ByteStringDecoder
import app.text.builder.support.DecodedStringBuilder
import ad.loader.session.AdCacheManager
import ad.pool.AdPool
import ad.pool.AdSlotController
import ad.slot.model.AdRequest
import app.ad.model.card.AdResult
import app.ads.slot.DefaultTag
import app.ads.slot.LogRegistry
import app.ads.slot.LoggerConfig
import app.ad.core.common.Consumer
import app.ad.core.slot.log.error
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import app.base.common.util.env.AppEnv

class AdController : LogRegistry {

    /**
     * Returns true only after an AdSlotController is queued; both failure paths return false and
     * have already called the callback with an ERROR result.
     */
    override fun register(sceneId: String, callback: Consumer<AdResult<AdRequest>>): Boolean {
        val request = AdRequest(sceneId)
        val holder = LoggerConfig.holder.getInstance()
        val sink = holder.getCurrentSink()
        // With no current sink no slot can be resolved, so the caller is told about the failure at
        // once instead of waiting.
        if (sink == null) {
            DefaultTag.error(ByteStringDecoder.decode(byteArrayOf(), 87), ByteStringDecoder.decode(byteArrayOf(), 158))
            callback.accept(AdResult(request, AdStatus.ERROR, ByteStringDecoder.decode(byteArrayOf(), 185)))
            return false
        }
        val slot = sink.findSlot(sceneId, 0)
        // The scene id is appended to both the logged text and the result message, so each failure
        // names the scene that had no slot.
        if (slot == null) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 137)
            val builder = StringBuilder()
            DecodedStringBuilder.appendDecoded(byteArrayOf(), 33, builder, sceneId)
            DefaultTag.error(tag, DecodedStringBuilder.buildWithSuffix(byteArrayOf(), 1, builder))
            val statusBuilder = StringBuilder()
            DecodedStringBuilder.appendDecoded(byteArrayOf(), 212, statusBuilder, sceneId)
            callback.accept(AdResult(request, AdStatus.ERROR, DecodedStringBuilder.buildWithSuffix(byteArrayOf(), 140, statusBuilder)))
            return false
        }
        val controller = AdSlotController(request, slot, callback)
        // The timer is started with 60000 before submission, so it is already running when the
        // cache manager receives the controller.
        controller.startTimer(60000)
        AdCacheManager.Companion.getInstance().submit(controller)
        return true
    }

    /**
     * Only reports availability from AdPool; unlike register it sends no callback, and a missing
     * sink or slot reads as false.
     */
    override fun isEnabled(sceneId: String): Boolean {
        val holder = LoggerConfig.holder.getInstance()
        val sink = holder.getCurrentSink()
        if (sink == null) {
            DefaultTag.error(StringDecoder.decodeString(byteArrayOf(), 99), ByteStringDecoder.decode(byteArrayOf(), 75))
            return false
        }
        val slot = sink.findSlot(sceneId, 0)
        if (slot == null) {
            DefaultTag.error(ByteStringDecoder.decode(byteArrayOf(), 41), StringDecoder.decodeString(byteArrayOf(), 154))
            return false
        }
        return AdPool.Companion.getInstance().hasAvailableAd(slot)
    }

    override fun setEnabled(enabled: Boolean): Boolean {
        // Outside debuggable builds nothing changes and false is returned; otherwise both native
        // and Utils flags get 1 for true and 0 for false.
        if (AppEnv.debuggable) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            return true
        }
        return false
    }

    /**
     * Returns null on failure after the callback has received an ERROR result, so callers must
     * handle both the null and the callback.
     */
    override fun createFormatter(request: AdRequest, container: AdContainer, callback: Consumer<AdResult<AdRequest>>): AdContainerCallback? {
        val sink = LoggerConfig.holder.getInstance().getCurrentSink()
        if (sink == null) {
            DefaultTag.error(StringDecoder.decodeString(byteArrayOf(), 251), StringDecoder.decodeString(byteArrayOf(), 3))
            callback.accept(AdResult(request, AdStatus.ERROR, StringDecoder.decodeString(byteArrayOf(), 250)))
            return null
        }
        val slot = sink.findSlot(request.sceneId, 0)
        if (slot == null) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 84)
            val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 120)).append(request.sceneId)
            DefaultTag.error(tag, DecodedStringBuilder.buildWithSuffix(byteArrayOf(), 175, builder))
            val statusBuilder = StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 231)).append(request.sceneId)
            callback.accept(
                AdResult(request, AdStatus.ERROR, DecodedStringBuilder.finishWithSuffix(byteArrayOf(), 45, statusBuilder)))
            return null
        }
        // Fills in a default only when no positive timeout was given, and writes it into the
        // request itself. For example, a timeout of 0 with no timestamps entry for slot.type
        // becomes 5000.
        if (request.timeoutMillis <= 0L) {
            request.timeoutMillis = LoggerConfig.holder.getInstance().timestamps[slot.type] ?: 5000L
        }
        val callbackInstance = AdSession(request, slot, callback)
        // Attached before it is returned, so the caller receives a session already bound to the
        // container.
        callbackInstance.attach(container, request.config)
        return callbackInstance
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 242);
        }
    }
}
