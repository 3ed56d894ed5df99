/*
 * Waits for adLoaded to turn true, then unregisters the activity's stored observer, waits one
 * second in the activity's lifecycle scope and posts a dialog through the scenes view. On
 * dismissal, adLoaded resets to false and, if AdLoadResultHandler deferred its result, the
 * coroutine resumes with the code parked in backPressEnabled.
 */
package app.scenes.ads.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.adapt.model.Callback2
import app.scenes2.ScenesActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observer for ad loaded state.
 * Shows ad dialog once ad is loaded.
 */
class LoadingObserver<T>(
    private val activity: ScenesActivity,
    private val continuation: Continuation<Any?>
) : Observer<Boolean> {
    override fun onChanged(aBoolean: Boolean) {
        if (aBoolean == true) {
            val observer = activity.loadingState
            observer?.let {
                activity.getSceneViewModel().adLoaded.removeObserver(it)
            }

            activity.lifecycleScope.launch {
                // The delay is cancelled with the lifecycle scope, so no dialog is posted once the
                // activity is destroyed.
                delay(1000L)

                activity.scenesLazy.value.post {
                    val viewModel = activity.getSceneViewModel()
                    viewModel.showDialog(
                        activity.supportFragmentManager,
                        Callback2 { t -> onAdDismiss(t as Boolean?) })
                }
            }
        }
    }

    private fun onAdDismiss(show: Boolean?) {
        activity.getSceneViewModel().adLoaded.value = false

        val holder = activity
        if (holder.transitionPending) {
            continuation.resume(holder.backPressEnabled)
        }
    }
}
