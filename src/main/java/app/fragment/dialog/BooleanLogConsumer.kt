/*
 * Logs each Boolean result it receives through ScreenName.info, using a decoded tag and a decoded
 * message prefix followed by the value.
 */
package app.fragment.dialog

import app.adapt.model.ResultListener
import app.codec.StringDecoder
import app.image.screen.ScreenName
import app.log.core.info
import app.text.ByteStringDecoder

object BooleanLogConsumer : ResultListener<Boolean> {

    override fun accept(value: Boolean) {
        ScreenName.info(
            ByteStringDecoder.decodeString(byteArrayOf(), 242),
            StringDecoder.decodeString(byteArrayOf(), 112) + value
        )
    }
}
