/*
 * Wraps one native ad parameter for a slot, turning its loaded native data into an AdCard and
 * tracking whether the ad was shown. createAdSource builds the card once and keeps it behind a
 * soft reference so later calls reuse it. isAvailable marks the ad shown at most once, fires the
 * show callbacks and drops the wrapper from the pool. release clears the listener and cache entry,
 * then uses the same shown flag to choose between closing the param and resetting its lock.
 */
package ad.log.listener

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam

import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.random.Random

import o00OOO0O.o0oooOo0.ooOOoO0_2
import androidx.lifecycle.LifecycleOwner

import app.ads.slot.DefaultTag
import app.ad.model.card.AdCard
import ad.slot.model.AdSlot
import app.log.core.LogHelper
import app.storage2.AppContextProvider
import ad.core.impl.wrapper.base.adapter.BaseAdWrapper
import app.ad.load.AdLogListener
import ad.pool.AdPool
import ad.core.impl.wrapper.util.AdParamExt
import ad.sdk.provider.cache.AdCacheManager
import ad.sdk.provider.cache.NativeAdLoader
import ad.text.codec.encoded.decoder.StringDecoder

class NativeAdWrapper(val slot: AdSlot, val adParam: ADParam) : BaseAdWrapper() {
    /**
     * Soft, so the card can be reclaimed under memory pressure, after which createAdSource
     * rebuilds it from the loader.
     */
    var cachedAd: SoftReference<AdCard>? = null
    val logTag: String = "${ooOOoO0_2.oOOooo00(byteArrayOf(), 113)}${slot.name}]"
    val adId: Int = adParam.id
    val ecpm: Int = adParam.ecpm
    /**
     * Set once by isAvailable and read by release to choose closed versus unlocked status.
     */
    val shown: AtomicBoolean = AtomicBoolean(false)

    override val type: String
        get() = slot.type

    fun release() {
        listener = null
        // The cache entry for this id is cleared whether or not the slot passes the check below.
        AdCacheManager.getInstance().adsById.put(adParam.id, null)
        if (AdParamExt.canLoadEntry(slot)) {
            this.cachedAd = null
            LogHelper.info(DefaultTag, logTag, StringDecoder.decode(byteArrayOf(), 33) + shown.get())
            // A shown ad is marked closed, while an unshown one only has its lock status reset to
            // 0.
            if (shown.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    override fun isAvailable(): Boolean {
        // compareAndSet keeps the callbacks and pool removal to one run even under repeated or
        // concurrent calls, yet the method returns true every time.
        if (shown.compareAndSet(false, true)) {
            LogHelper.info(DefaultTag, logTag, ooOOoO0_2.oOOooo00(byteArrayOf(), 111))
            adParam.onSelfShow()
            adParam.onADShow()
            // Removal is attempted only when the slot alias has a non-empty list.
            AdPool.getInstance().adsByPlace[slot.alias]?.takeIf { it.isNotEmpty() }?.remove(this)
        }
        return true
    }

    override fun createAdSource(context: Context, positionName: String, adPlacement: LifecycleOwner?, adLogListener: AdLogListener?): AdCard {
        // A live cached card is returned as is, so positionName and adLogListener passed on later
        // calls are not applied to it.
        cachedAd?.get()?.let { return it }
        AdCacheManager.getInstance()
        // With no native data this throws and nothing is cached, so callers must handle the
        // exception.
        val nativeAdResp = NativeAdLoader.getInstance().getNativeData(adParam)
            ?: throw Exception(StringDecoder.decode(byteArrayOf(), 223))
        adParam.setPositionName(positionName)
        val id = adParam.id
        val title = nativeAdResp.oOo000oo() ?: ""
        val mainText = nativeAdResp.oOOo0OO0() ?: ""
        val callToAction = nativeAdResp.ooO00ooO() ?: ooOOoO0_2.oOOooo00(byteArrayOf(), 211)
        val iconUrl = nativeAdResp.mIconUrl ?: ""
        val adIconBitmap = nativeAdResp.mLogoBitmap
        // Unmatched or null render types fall to 4, and only code 3 leads to a video view below.
        val renderType = when (nativeAdResp.renderType) {
            StringDecoder.decode(byteArrayOf(), 65) -> 3
            ooOOoO0_2.oOOooo00(byteArrayOf(), 43) -> 1
            ooOOoO0_2.oOOooo00(byteArrayOf(), 86) -> 2
            else -> 4
        }

        // Without a ready-made view, a video or image view is built from the ad's media URL
        val containerView: View = nativeAdResp.oOooooO() ?: let {
            LogHelper.info(DefaultTag, logTag, StringDecoder.decode(byteArrayOf(), 13))
            // A null or empty image list leaves the URL empty.
            val imageUrl = nativeAdResp.mImageList?.randomOrNull(Random) ?: ""
            if (renderType == 3) {
                VideoView(context).apply {
                    val mediaItem = UriMediaItem.Builder(Uri.parse(imageUrl)).setMetadata(
                        MediaMetadata.Builder().putText(MediaMetadata.METADATA_KEY_TITLE, "Video").build()
                    ).build()
                    val player = MediaPlayer(context)
                    setPlayer(player)
                    player.setMediaItem(mediaItem)
                    // Playback starts only once prepare completes, on a new single-thread
                    // executor.
                    player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                    // Without a placement no lifecycle observer is attached to the player.
                    adPlacement?.lifecycle?.addObserver(MediaObserver(player))
                }
            } else {
                AdImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setImageUrl(imageUrl)
                }
            }
        }
        val adSource = AdParamExt.getAdSource(adParam)
        // MTG views are detached from their old parent and wrapped in a RelativeLayout
        val view: View = if (adSource == AdSource.MTG) {
            RelativeLayout(AppContextProvider.getContext()).also {
                (containerView.parent as? ViewGroup)?.removeAllViews()
                it.addView(containerView)
            }
        } else {
            containerView
        }
        val adCard = AdCard(
            id, title, mainText, view, renderType, nativeAdResp.mImageList, callToAction, iconUrl, adIconBitmap
        )
        // Missing or unparseable sizes become 0, which gives a 0 px card dimension.
        val dpWidth = (adParam.params[ooOOoO0_2.oOOooo00(byteArrayOf(), 101)] as String?)?.toFloatOrNull() ?: 0.0f
        val dpHeight = (adParam.params[ooOOoO0_2.oOOooo00(byteArrayOf(), 224)] as String?)?.toFloatOrNull() ?: 0.0f
        // dp to px, rounded
        adCard.width = (Resources.getSystem().displayMetrics.density * dpWidth + 0.5f).toInt()
        adCard.height = (Resources.getSystem().displayMetrics.density * dpHeight + 0.5f).toInt()
        LogHelper.info(
            DefaultTag, logTag,
            StringDecoder.decode(byteArrayOf(), 186) + renderType + StringDecoder.decode(byteArrayOf(), 121) + dpWidth +
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 245) + dpHeight
        )
        adCard.containerViews = NativeAdRenderer(nativeAdResp)
        adCard.clickListener = RenderClickListener(adLogListener)
        // The card is cached only after it is fully built, so a failed build leaves the cache
        // untouched.
        cachedAd = SoftReference(adCard)
        return adCard
    }
}
