/*
 * Offers one lazily created entry point for ad requests by placement and forwards each call to the
 * held LogRegistry target. The load and show methods build an AdRequest, wrap an Activity or
 * ViewGroup in an AdContainer where needed, and all pass through createFormatter. Each overridden
 * method reads the held `value` once. When it is null, the method logs or reports an ERROR result
 * and returns false or null instead of delegating.
 */
package app.ads.slot

import android.app.Activity
import android.view.ViewGroup
import app.adapt.api.Holder
import app.adapt.model.Callback2
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.container.ActivityContainer
import ads.nativead.container.ViewGroupContainer
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import ads.nativead.render.NativeAdRenderer
import app.util.text.codec.impl.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.LifecycleOwner
import common.crypto.XorCipher

class AdSlot : Holder<LogRegistry>(), LogRegistry {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first get() creates the single instance
         * and concurrent first callers share it.
         */
        private val instance: Lazy<AdSlot> = lazy { AdSlot() }

        init {
            XorCipher.decode(byteArrayOf(), 77)
        }

        fun get(): AdSlot {
            return instance.value
        }

        /**
         * JvmStatic lets Java callers write AdSlot.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): AdSlot = get()
    }

    fun loadAd(
        placementId: String,
        container: AdContainer,
        placement: LifecycleOwner,
        builder: Callback2<AdRequest>,
        callback: Callback2<AdResult<AdRequest>>
    ): AdContainerCallback? {
        val request = AdRequest(placementId, placement)
        // The builder may change the request before dispatch, and createFormatter receives the
        // changed request.
        builder.accept(request)
        return createFormatter(request, container, callback)
    }

    /**
     * Returns register's result with Launcher.INSTANCE as the callback, so it is false whenever no
     * target is held.
     */
    fun isAdLoaded(placementId: String): Boolean = register(placementId, Launcher.INSTANCE as Callback2<AdResult<AdRequest>>)

    fun loadAdWithSize(
        placementId: String,
        container: AdContainer,
        placement: LifecycleOwner? = null,
        renderer: NativeAdRenderer? = null,
        width: Int = 320,
        height: Int = 0,
        callback: Callback2<AdResult<AdRequest>>
    ): AdContainerCallback? {
        val request = AdRequest(placementId, placement, renderer)
        // Size is set after construction; for example, loadAdWithSize("p", c, callback = cb) sends
        // width 320 and height 0.
        request.width = width
        request.height = height
        return createFormatter(request, container, callback)
    }

    fun showAd(
        placementId: String,
        activity: Activity,
        placement: LifecycleOwner,
        callback: Callback2<AdResult<AdRequest>>
    ): AdContainerCallback? {
        val request = AdRequest(placementId, placement)
        return createFormatter(request, ActivityContainer(activity), callback)
    }

    fun showAdInView(
        placementId: String,
        viewGroup: ViewGroup,
        placement: LifecycleOwner,
        callback: Callback2<AdResult<AdRequest>>
    ): AdContainerCallback? {
        val request = AdRequest(placementId, placement)
        return createFormatter(request, ViewGroupContainer(viewGroup), callback)
    }

    override fun register(
        placementId: String,
        callback: Callback2<AdResult<AdRequest>>
    ): Boolean {
        DefaultTag.info(
            XorCipher.decode(byteArrayOf(), 148),
            ByteStringDecoder.decode(byteArrayOf(), 170) + placementId
        )
        // A local copy keeps the null check and the delegation on the same target even if the
        // holder changes in between.
        val target = value
        if (target == null) {
            // The ERROR result carries a new AdRequest built from placementId alone, not the
            // caller's lifecycle owner.
            callback.accept(
                AdResult(
                    AdRequest(placementId),
                    AdStatus.ERROR,
                    ByteStringDecoder.decode(byteArrayOf(), 54)
                )
            )
            return false
        }
        return target.register(placementId, callback)
    }

    override fun setEnabled(enabled: Boolean): Boolean {
        val target = value
        if (target == null) {
            DefaultTag.info(
                XorCipher.decode(byteArrayOf(), 125),
                ByteStringDecoder.decode(byteArrayOf(), 115)
            )
            // With no target, the result is false whatever `enabled` was.
            return false
        }
        return target.setEnabled(enabled)
    }

    override fun isEnabled(placementId: String): Boolean {
        val target = value
        if (target == null) {
            DefaultTag.info(
                ByteStringDecoder.decode(byteArrayOf(), 237),
                XorCipher.decode(byteArrayOf(), 233)
            )
            // With no target, every placement reads as not enabled.
            return false
        }
        return target.isEnabled(placementId)
    }


    override fun createFormatter(
        request: AdRequest,
        container: AdContainer,
        callback: Callback2<AdResult<AdRequest>>
    ): AdContainerCallback? {
        DefaultTag.info(
            ByteStringDecoder.decode(byteArrayOf(), 219),
            ByteStringDecoder.decode(byteArrayOf(), 78) + request
        )
        val target = value
        if (target == null) {
            callback.accept(
                AdResult(
                    request,
                    AdStatus.ERROR,
                    XorCipher.decode(byteArrayOf(), 98)
                )
            )
            // A null return means no AdContainerCallback exists, and the caller has already
            // received an ERROR through its callback.
            return null
        }
        // The caller's callback is wrapped in ChainedConsumer before it reaches the target.
        return target.createFormatter(
            request,
            container,
            ChainedConsumer(callback) as Callback2<AdResult<AdRequest>>
        )
    }
}
