// The names the red-pack flow page (UnlockRedPackFragment), its factory and its status handlers give to the
// page's maker, its close, the ad slot, the log and the event names.
package app.flow.ui.fragment.host

import ad.slot.model.AdRequest
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import androidx.lifecycle.LifecycleOwner
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import app.cache.debug.EventDispatcher
import app.lock.screen.ResourceLookup
import app.logging.LoggerFactory
import app.util.strings.XorStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The red-pack page for its two ad placements: [closeStatusConsumer] hears the first ad's statuses and the
 * close button, [defaultStatusConsumer] the second ad's.
 */
internal fun UnlockRedPackFragment.Companion.new(
    placementId: String,
    secondPlacementId: String,
    closeStatusConsumer: Callback2<AdStatus>,
    defaultStatusConsumer: Callback2<AdStatus>
): UnlockRedPackFragment = UnlockRedPackFragment().also {
    it.placementId = placementId
    it.secondPlacementId = secondPlacementId
    it.closeStatusConsumer = closeStatusConsumer
    it.defaultStatusConsumer = defaultStatusConsumer
}

/** Closes the page's host. */
internal fun UnlockRedPackFragment.Companion.finishActivity(fragment: UnlockRedPackFragment) {
    fragment.activity?.finish()
}

/** loadAdWithSize at the default size while [owner] lives, its status callback named statusConsumer. */
internal fun AdSlot.loadAdWithSize(
    placementId: String,
    container: AdContainer,
    owner: LifecycleOwner,
    renderer: NativeAdRenderer? = null,
    statusConsumer: Callback2<AdResult<AdRequest>>
): AdContainerCallback? = loadAdWithSize(placementId, container, owner, renderer, callback = statusConsumer)

/** The flow pages' log. */
internal fun ResourceLookup.getInstance() = LoggerFactory.getLogger()

/** Reports an event with no parameters. */
internal fun EventDispatcher.reportEvent(event: String) = dispatch(event)

/** The hidden names of the events a red-pack ad click reports (no decoder ships with the sources: empty). */
internal fun XorStringDecoder.primaryEventKey(): String = decodeDefault()

internal fun XorStringDecoder.secondaryEventKey(): String = decodeDefault()

internal fun XorStringDecoder.tertiaryEventKey(): String = decodeDefault()
