/*
 * Waits five seconds, then dismisses whatever guide the scene's holder view model holds, if there
 * is one.
 */
package app.guide.quavilor

import kotlinx.coroutines.delay

class DelayedGuideDismiss(val viewModel: SceneConfig) {

    suspend fun dismiss() {
        delay(5000L)
        viewModel.connectingStateHolder.holder.viewModel.guide?.dismiss()
    }
}
