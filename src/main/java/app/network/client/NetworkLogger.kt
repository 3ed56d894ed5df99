package app.network.client

import app.guard.text.decode.bytes.ByteStringDecoder
import app.log.core.LogHelper
import okhttp3.logging.HttpLoggingInterceptor

internal class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogHelper().info(
            ByteStringDecoder.decode(byteArrayOf(), 34),
            message
        )
    }
}
