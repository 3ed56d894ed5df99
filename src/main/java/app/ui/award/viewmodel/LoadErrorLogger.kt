/*
 * Logs a failure through AwardViewModel's logger as a decoded prefix plus the Throwable's message,
 * and changes no view-model state.
 */
package app.ui.award.viewmodel

import app.util.text.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs errors during settings load
 */
class LoadErrorLogger(private val viewModel: AwardViewModel) : Consumer<Any> {
    override fun accept(error: Any) {
        val throwable = error as Throwable
        viewModel.getLogger()
            .error(StringDecoder.decode(byteArrayOf(), 102) + throwable.message)
    }
}
