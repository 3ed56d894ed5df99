/*
 * Turns an activity result into a yes/no answer, showing the rationale again until a shared
 * failure counter reaches two.
 */
package app.permission.request

import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2

internal class ActivityRetryCallback(
    private val callback: Callback2<Boolean>,
    private val activity: FragmentActivity
) : Function1<Int?, Unit> {
    override fun invoke(resultCode: Int?) {
        if (resultCode != null && resultCode == -1) {
            callback.accept(true)
        } else {
            // The counter lives on PermissionRequester and is not reset here; e.g. from 0, a first
            // failure makes 1 and re-shows the rationale, a second makes 2 and answers false.
            val count = ++PermissionRequester.requestCount
            if (count >= 2) callback.accept(false)
            else PermissionRequester.instance.showRationale(activity, callback)
        }
    }
}
