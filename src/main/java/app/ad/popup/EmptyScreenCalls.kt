// The names EmptyScreenFragment (the lock-screen news host) gives to this package's parts and to the
// popup, battery and ad-slot members it calls.
package app.ad.popup

import ad.slot.model.AdRequest
import ads.nativead.host.AdContainer
import ads.nativead.host.AdContainerCallback
import ads.nativead.render.NativeAdRenderer
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import android.widget.PopupWindow
import app.ad.lifecycle.BatteryState
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import com.tz.gg.zz.lock.v.popup.EasyPopup
import support.reactive.BehaviorSubject

/** Binds the settings popup: its close-card item. */
internal typealias SettingsPopupBinder = CloseButtonBinder

/** Opens or closes the settings popup from the icon. */
internal typealias PopupToggleClickListener = ToggleClickListener

/** Shows the battery level. */
internal typealias BatteryStateObserver = ProgressObserver<BatteryState>

/** Handles the ad's states. */
internal typealias AdStateCallback = StateConsumer<AdRequest>

/** The page's binding, as its battery observer reads it. */
internal val EmptyScreenFragment.cachedViews: ViewDataBinding
    get() = requireBinding()

internal var EasyPopup.backgroundDimEnabled: Boolean
    get() = o00oOO
    set(value) { o00oOO = value }

internal var EasyPopup.cancelableOutside: Boolean
    get() = o00OOO0O
    set(value) { o00OOO0O = value }

internal var EasyPopup.binder: EasyPopup.OnViewCreatedListener?
    get() = O0O0O0O
    set(value) { O0O0O0O = value }

internal var EasyPopup.onDismissListener: PopupWindow.OnDismissListener?
    get() = oooOO
    set(value) { oooOO = value }

internal fun EasyPopup.create(): EasyPopup = ooO00ooO()

/** Observes the battery states while [owner] lives. */
internal fun <T : Any> BehaviorSubject<T>.observeInParent(owner: LifecycleOwner, observer: Observer<in T>) =
    observe(owner, observer)

/** loadAdWithSize at the default size, its status callback named onStateChanged. */
internal fun AdSlot.loadAdWithSize(
    placementId: String,
    container: AdContainer,
    placement: LifecycleOwner?,
    renderer: NativeAdRenderer?,
    onStateChanged: Callback2<AdResult<AdRequest>>
): AdContainerCallback? = loadAdWithSize(placementId, container, placement, renderer, callback = onStateChanged)
