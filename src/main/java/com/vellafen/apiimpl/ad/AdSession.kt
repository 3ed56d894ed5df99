package com.vellafen.apiimpl.ad

import ad.controller.AdLoadRequest
import ad.log.listener.NativeAdWrapper
import ad.slot.model.AdRequest
import ad.slot.model.AdSlot
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import app.ad.model.card.AdResult
import app.ad.session.AdEventReporter
import app.adapt.model.ActionCallback
import app.sdk.core.adapt.Consumer
import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.sdk.provider.cache.AdCacheManager as ShownAds

/**
 * One ad request of a container: loads an ad for [slot] (through [AdLoadRequest] and the pool), puts
 * it into the container once loaded (with the renderer's layout, or its media view alone) and hands
 * every status to [callback].
 */
class AdSession(
    val request: AdRequest,
    val slot: AdSlot,
    val callback: Consumer<AdResult<AdRequest>>
) : AdContainerCallback {
    @Suppress("UNCHECKED_CAST")
    private val load = AdLoadRequest(request, slot, AdEventReporter(this) as ActionCallback<AdStatus, String>)
    private var container: AdContainer? = null
    private var renderer: NativeAdRenderer? = null
    private var shownAd: NativeAdWrapper? = null
    private var shownView: android.view.View? = null

    fun attach(container: AdContainer, renderer: NativeAdRenderer?) {
        this.container = container
        this.renderer = renderer
        container.setTag(this)
        load.start()
    }

    fun updateStatus(status: AdStatus, reason: String) {
        if (status == AdStatus.LOAD_SUCCESS) show()
        if (status == AdStatus.LOAD_END && load.loadedAd == null) return
        status.toApiStatus()?.let { callback.accept(AdResult(request, it, reason)) }
    }

    override fun offer(container: AdContainer?, renderer: NativeAdRenderer?): Boolean {
        container ?: return false
        this.container = container
        this.renderer = renderer
        container.setTag(this)
        return show()
    }

    /** Puts the loaded ad into the container; false when there is none or no place for it. */
    private fun show(): Boolean {
        val ad = load.loadedAd ?: return false
        val target = container ?: return false
        val parent = target.parent ?: return false
        if (!target.hasTag(this)) return false
        val card = ad.createAdSource(parent.context, request.placementId, request.parent, load)
        val view = renderer?.createView(parent.context, parent, card) ?: card.icon
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        target.resetViews()
        parent.addView(view)
        card.containerViews?.invoke(parent, listOf(view))
        shownView = view
        ad.listener = load
        ShownAds.getInstance().adsById[ad.adId] = ad
        shownAd = ad
        ad.isAvailable()
        return true
    }

    override fun close() {
        if (shownAd != null) load.close()
        load.destroyAd()
        shownAd?.let { ShownAds.getInstance().adsById.remove(it.adId) }
        shownAd = null
        shownView?.let { (it.parent as? android.view.ViewGroup)?.removeView(it) }
        shownView = null
        container?.resetViews()
        container = null
    }
}
