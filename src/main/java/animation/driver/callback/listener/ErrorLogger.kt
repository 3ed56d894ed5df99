/*
 * Consumer for error streams that writes one error line through the presenter's logger: a
 * decrypted prefix followed by the Throwable's message.
 */
package animation.driver.callback.listener

import io.reactivex.rxjava3.functions.Consumer
import support.crypto.XorCipher

class ErrorLogger<T : Any>(val presenter: PrecisionPresenter) : Consumer<T> {
    override fun accept(throwable: T) {
        // Only Throwable values are accepted; any other type fails this cast with
        // ClassCastException, and a null message is appended as the text null.
        val error = throwable as Throwable
        presenter.logger().error(
            XorCipher.decrypt(
                byteArrayOf(),
                202
            ) + error.message
        )
    }
}
