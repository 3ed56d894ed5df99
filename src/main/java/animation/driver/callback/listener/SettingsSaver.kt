/*
 * Consumer that, on receiving a ReportResponse, writes true into the MMKV store under a decoded
 * key and logs the key it was created with through the presenter's logger.
 */
package animation.driver.callback.listener

import app.base.lib.core.data.remote.ReportResponse
import app.text.codec.util.StringDecoder
import app.ui.util2.KeyValueStore
import io.reactivex.rxjava3.functions.Consumer

class SettingsSaver<T : Any>(
    val presenter: PrecisionPresenter,
    val key: String
) : Consumer<T> {
    override fun accept(t: T) {
        // Any non-ReportResponse value fails this cast with ClassCastException before the flag is
        // written.
        val item = t as ReportResponse
        KeyValueStore.getInstance().mmkv.encode(
            StringDecoder.decode(
                byteArrayOf(),
                45
            ), true
        )
        presenter.logger()
            .info(StringDecoder.decode(byteArrayOf(), 195) + key)
    }
}
