/*
 * Resumes a suspended coroutine with the Boolean result of a fragment action and ignores the
 * fragment itself.
 */
package app.ads.polling

import androidx.fragment.app.Fragment
import app.adapt.model.ActionCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FragmentResultCallback<T, O>(
    private val continuation: Continuation<Boolean>,
) : ActionCallback<Fragment, Boolean> {
    override fun invoke(target: Fragment, status: Boolean) {
        continuation.resume(status)
    }
}
