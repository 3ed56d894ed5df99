/*
 * Handles a failed settings load by falling back to a default SettingsState, just as
 * AwardConfigConsumer does for a null result. It then logs the error message after a decoded
 * prefix. The argument is cast to Throwable because RxJava error callbacks receive one.
 */
package app.ui.award.viewmodel

import app.ui.cash.config.state.SettingsState
import app.util.text.StringDecoder
import common.text.XorCipher
import io.reactivex.rxjava3.functions.Consumer

class AwardLoadFailureHandler(private val viewModel: AwardViewModel) : Consumer<Any> {
    override fun accept(error: Any) {
        val throwable = error as Throwable
        viewModel.currentState = SettingsState()
        viewModel.progress = viewModel.currentState.threshold
        viewModel.loadingState.post(viewModel.currentState.enabled)
        viewModel.toastMessage.post(StringDecoder.decode(byteArrayOf(), 104) + viewModel.progress + "")
        viewModel.getLogger().error(XorCipher.decode(byteArrayOf(), 33) + throwable.message)
    }
}
