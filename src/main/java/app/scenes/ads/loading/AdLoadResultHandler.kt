/*
 * Logs an ad load's Boolean result, derives a code from it, and resumes the waiting coroutine with
 * that code at once, unless the scene view model marks the ad loaded; then the code is parked in
 * backPressEnabled with transitionPending set, for LoadingObserver's dismiss path to resume with.
 */
package app.scenes.ads.loading

import app.adapt.model.Callback2
import app.net.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback when ad load completes.
 * Holds the result back while the ad is marked as loaded, else resumes at once.
 */
class AdLoadResultHandler<T>(
    private val holder: ViewModelFactory,
    private val continuation: Continuation<Any?>
) : Callback2<Any?> {
    override fun accept(t: Any?) {
        val loaded = t as Boolean?
        LogUtils.logWarning(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 110),
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 91) + loaded
        )

        val activity = holder.activity
        val code = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.o0ooO0OO(byteArrayOf(), 8, loaded)
        val adLoaded = (activity.viewModel as ScenesViewModel).adLoaded.value
        // A null adLoaded value counts as not loaded and resumes immediately.
        if (adLoaded != null && adLoaded == true) {
            val act = activity
            act.transitionPending = true
            act.backPressEnabled = code
        } else {
            continuation.resume(code)
        }
    }
}
