package app.sdk.ads.core.config

/**
 * The decoder of the server's encrypted payload field (JsonUnwrapInterceptor). Its cipher and key are
 * hidden in the app, so, like the app's other missing decoders, it gives its input unchanged.
 */
object PayloadDecoder {
    @JvmStatic
    fun decrypt(payload: String): String = payload
}
