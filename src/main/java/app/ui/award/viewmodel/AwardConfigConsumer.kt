/*
 * Applies a loaded SettingsState to AwardViewModel. It sets currentState, copies threshold into
 * progress, posts enabled to loadingState, and posts a decoded text followed by progress to
 * toastMessage. A null result goes through the same steps with a default SettingsState, so
 * currentState is set on both paths.
 */
package app.ui.award.viewmodel

import app.ui.cash.config.state.SettingsState
import app.util.text.StringDecoder
import common.text.XorCipher
import io.reactivex.rxjava3.functions.Consumer

class AwardConfigConsumer(private val viewModel: AwardViewModel) : Consumer<Any?> {
    override fun accept(config: Any?) {
        val state = config as SettingsState?
        if (state != null) {
            viewModel.currentState = state
            viewModel.progress = state.threshold
            viewModel.loadingState.post(state.enabled)
            viewModel.toastMessage.post(StringDecoder.decode(byteArrayOf(), 122) + viewModel.progress + "")
            return
        }
        viewModel.currentState = SettingsState()
        viewModel.progress = viewModel.currentState.threshold
        viewModel.loadingState.post(viewModel.currentState.enabled)
        viewModel.toastMessage.post(XorCipher.decode(byteArrayOf(), 159) + viewModel.progress + "")
    }
}
