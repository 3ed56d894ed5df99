package app.integration.bridge

import app.text.codec.strings.runtime.ByteStringDecoder
import java.util.concurrent.Callable

internal object DefaultValueCallable : Callable<String> {
    override fun call(): String = ByteStringDecoder.decode(byteArrayOf(), 40)
}
