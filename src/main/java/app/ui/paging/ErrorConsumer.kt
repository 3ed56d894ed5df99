/*
 * On a failed load, logs the error message after a decoded prefix and resets the page state to its
 * defaults.
 */
package app.ui.paging

import io.reactivex.rxjava3.functions.Consumer
import support.XorCipher.StringDecoder

class ErrorConsumer<T>(val viewModel: PageViewModel) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        viewModel.host.error(StringDecoder.decodeString(byteArrayOf(), 93) + e.message)
        viewModel.pageState.value = viewModel.defaultState()
    }
}
