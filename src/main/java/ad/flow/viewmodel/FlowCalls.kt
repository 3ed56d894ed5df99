// The names the unlock-video page (UnlockAdVideoFragment) and the flow launcher (AdFlowLauncher) give to the
// host page, the ad slot, the click helper, the ad listener, the slot config and the string helpers.
package ad.flow.viewmodel

import ad.slot.model.AdRequest
import ad.slot.model.AdStatusListener
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import app.ads.slot.LoggerConfig
import app.permission.request.ViewClicks
import app.util.outline.StringBuilderDecoder
import app.util.strings.XorStringDecoder
import com.tz.gg.appproxy.config.bean.FlowPath
import lib.app.base.common.ui.activity.BaseActivity

/** Closes the host page. */
internal fun BaseActivity.closePage() = finish()

/** A hidden string: no decoder ships with the sources, so the bytes come back as they are. */
internal fun XorStringDecoder.decode(bytes: ByteArray, @Suppress("UNUSED_PARAMETER") key: Int): String =
    String(bytes, Charsets.UTF_8)

/** Loads the ad of [placementId] into [container] while [owner] lives and shows it through [renderer]. */
internal fun AdSlot.loadAndShow(
    placementId: String,
    container: AdContainer,
    owner: LifecycleOwner,
    renderer: NativeAdRenderer?,
    callback: Callback2<AdResult<AdRequest>>
): AdContainerCallback? = loadAdWithSize(placementId, container, owner, renderer, callback = callback)

/** [ViewClicks.throttleClicks] with a click listener. */
internal fun ViewClicks.throttleClicks(view: View, listener: View.OnClickListener) =
    throttleClicks(view) { listener.onClick(it) }

/** The ad is on screen. */
internal fun AdStatusListener.onAdLoaded() = onAdReady()

/** The ad was clicked: the page closes after it, which the listener hears as the ad closed. */
internal fun AdStatusListener.onAdClicked() = onAdClosed()

/** The ad has shown and gone: the page closes after it. */
internal fun AdStatusListener.onAdShowed() = onAdShown()

/** The slot config holder. */
internal fun LoggerConfig.Companion.getHolder(): LoggerConfig = getInstance()

/** A message builder that starts with [text]. */
internal fun StringBuilderDecoder.createBuilder(text: String): StringBuilder = StringBuilder(text)

/** The message of [builder] with the hidden text of [bytes] after it (the bytes come back as they are). */
internal fun StringBuilderDecoder.decodeMessage(bytes: ByteArray, @Suppress("UNUSED_PARAMETER") key: Int, builder: StringBuilder): String =
    builder.append(String(bytes, Charsets.UTF_8)).toString()

/** The flow's event parameters. */
internal val FlowPath.param: Map<String, String>
    get() = getParam()
