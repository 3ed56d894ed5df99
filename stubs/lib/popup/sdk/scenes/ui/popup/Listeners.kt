// Stand-in for the popup SDK's page callbacks (lib.popup.sdk, not served by any registry): the buttons of
// the popup host page, its ad callbacks and the ends of its steps.
package lib.popup.sdk.scenes.ui.popup

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import ad.slot.model.AdRequest
import app.ad.model.card.AdResult
import app.adapt.model.ActionCallback
import app.adapt.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import lib.ad.core.event.SceneEvent

/** Close: the host is done, the popup's activity ends. */
class CloseClickListener(private val host: ScenesHost) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.onDone()
        (host as? Fragment)?.activity?.takeIf { !it.isFinishing }?.finish()
    }
}

/** Skip: as close. */
class SkipClickListener(private val host: ScenesHost) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.onDone()
        (host as? Fragment)?.activity?.takeIf { !it.isFinishing }?.finish()
    }
}

/** The end of a step page: the page leaves its host and the chain goes on when [goOn] is true. */
open class StepFinishListener(private val continuation: Continuation<Boolean>) : ActionCallback<Fragment, Boolean> {
    private var resumed = false

    override fun invoke(page: Fragment, goOn: Boolean) {
        if (resumed) return
        resumed = true
        val manager = if (page.isAdded) page.parentFragmentManager else null
        if (manager != null && !manager.isStateSaved) manager.beginTransaction().remove(page).commitAllowingStateLoss()
        continuation.resumeWith(Result.success(goOn))
    }
}

class SceneFinishListener(continuation: Continuation<Boolean>) : StepFinishListener(continuation)

class SkipFinishListener(continuation: Continuation<Boolean>) : StepFinishListener(continuation)

class OpenFinishListener(continuation: Continuation<Boolean>) : StepFinishListener(continuation)

/** The first ad's load: the page's state hears whether it is there. */
class AdLoadCallback(private val model: PopupScenesViewModel, private val adId: String) :
    Callback2<AdResult<AdRequest>> {
    override fun accept(o: AdResult<AdRequest>) {
        when (o.status) {
            AdStatus.READY, AdStatus.ON_PRESENT -> model.sceneEvent.oooOO(SceneEvent(0, adId, true))
            AdStatus.FAILED, AdStatus.ERROR -> model.sceneEvent.oooOO(SceneEvent(1, o.message, false))
            else -> {}
        }
    }
}

/** The native ad's results: a failure is kept as the page's ad event. */
class NativeAdCallback(private val model: PopupScenesViewModel) : Callback2<AdResult<AdRequest>> {
    override fun accept(o: AdResult<AdRequest>) {
        if (o.status == AdStatus.ERROR) model.sceneEvent.oooOO(SceneEvent(1, o.message, false))
    }
}

/** The native ad's status: closing the native ad closes the popup. */
class NativeAdStatusCallback(private val model: PopupScenesViewModel, private val activity: Activity) :
    Callback2<AdStatus> {
    override fun accept(o: AdStatus) {
        if (o == AdStatus.CLOSE && !activity.isFinishing) activity.finish()
    }
}

/** A dialog ad's results, handed on as statuses. */
open class AdDialogResultCallback(
    private val model: PopupScenesViewModel,
    private val adId: String,
    private val statusConsumer: Callback2<AdStatus>
) : Callback2<AdResult<AdRequest>> {
    override fun accept(o: AdResult<AdRequest>) {
        statusConsumer.accept(o.status)
    }
}

class DialogAdCallback(model: PopupScenesViewModel, adId: String, statusConsumer: Callback2<AdStatus>) :
    AdDialogResultCallback(model, adId, statusConsumer)

class OpenAdDialogCallback(model: PopupScenesViewModel, adId: String, statusConsumer: Callback2<AdStatus>) :
    AdDialogResultCallback(model, adId, statusConsumer)

/** A dialog ad's step ends when the ad is closed or fails; the chain goes on. */
open class AdStepStatusConsumer(private val host: ScenesHost, private val continuation: Continuation<Boolean>) :
    Callback2<AdStatus> {
    private var resumed = false

    override fun accept(o: AdStatus) {
        if (resumed) return
        if (o == AdStatus.CLOSE || o == AdStatus.ERROR || o == AdStatus.FAILED) {
            resumed = true
            continuation.resumeWith(Result.success(true))
        }
    }
}

class DialogAdStatusConsumer(host: ScenesHost, continuation: Continuation<Boolean>) :
    AdStepStatusConsumer(host, continuation)

class OpenAdStatusConsumer(host: ScenesHost, continuation: Continuation<Boolean>) :
    AdStepStatusConsumer(host, continuation)
