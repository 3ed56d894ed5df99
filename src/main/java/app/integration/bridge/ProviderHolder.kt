package app.integration.bridge

import app.sdk.config.listener.ChangeCallback
import app.sdk.config.listener.StateListener
import app.text.codec.strings.runtime.ByteStringDecoder

internal class ProviderHolder {

    var delegate: SessionDelegate? = null
    var changeCallback: ChangeCallback? = null
    var stateListener: StateListener? = null
    var label: String = ByteStringDecoder.decode(byteArrayOf(), 247)

    companion object {
        val instance: ProviderHolder by lazy { ProviderHolder() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 158)
        }
    }
}
