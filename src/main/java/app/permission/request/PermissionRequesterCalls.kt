// Members the permission flow calls under names its classes do not have.
package app.permission.request

import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.base.dialog.BaseDialogFragment
import app.cache.debug.EventDispatcher
import io.reactivex.rxjava3.core.Observable

/** Handles the welcome dialog's result: agreed, or the intro dialog again (twice at most). */
internal typealias WelcomeDialogResultHandler = ActivityRetryCallback

/** Shows the dialog; emits the code of the button that closed it. */
internal fun BaseDialogFragment.showForResult(manager: androidx.fragment.app.FragmentManager, tag: String?): Observable<Int> =
    attach(manager, tag)

internal fun EventDispatcher.track(event: String) = dispatchEvent(event, emptyMap())

internal var PermissionRequester.requestCount: Int
    get() = requestCounter
    set(value) {
        requestCounter = value
    }

internal val PermissionRequester.instance: PermissionRequester get() = this

internal fun PermissionRequester.showRationale(activity: FragmentActivity, callback: Callback2<Boolean>) =
    showIntroDialog(activity, callback)
