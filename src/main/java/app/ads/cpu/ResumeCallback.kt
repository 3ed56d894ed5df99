/*
 * Bridges a callback to a coroutine: each accepted ApiResult resumes the waiting continuation with
 * that value, so a suspending caller receives it as its result.
 */
package app.ads.cpu

import app.adapt.model.ApiResult
import app.adapt.model.Callback2
import app.share.model.Notice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeCallback<T>(private val continuation: Continuation<ApiResult<List<Notice>>>) : Callback2<ApiResult<List<Notice>>> {
    override fun accept(value: ApiResult<List<Notice>>) {
        continuation.resume(value)
    }
}
