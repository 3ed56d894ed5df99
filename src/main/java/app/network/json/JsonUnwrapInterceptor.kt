package app.network.json

import app.sdk.ads.core.AdSettingsHolder
import app.sdk.ads.core.config.PayloadDecoder
import app.util.text.encoding.strings.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import security.cipher.XorCipher
import java.util.concurrent.TimeUnit

/**
 * Response interceptor that replaces an encrypted field of the JSON body with
 * the decrypted JSON object.
 *
 * If unwrapping fails, the original body is kept and the type of the error is
 * reported, at most once every five seconds.
 */
class JsonUnwrapInterceptor : Interceptor {
    // Time of the last error report, used for throttling.
    @JvmField
    var lastReportMillis: Long = 0L

    /**
     * Reads the response body, attempts to unwrap it, and returns a copy whose
     * body contains the result. On failure the original body is preserved.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        val mt = body?.contentType()
        val raw = body?.string().orEmpty()

        val unwrapped = try {
            parseJson(raw)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            if (now - lastReportMillis >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportMillis = now
                val errorName = e.javaClass.simpleName
                // Decodes the event name in place.
                val eventBytes = byteArrayOf()
                for (index in 7 downTo 1) {
                    eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                }
                eventBytes[0] = (eventBytes[0].toInt() xor 2).toByte()
                val eventName = String(eventBytes, Charsets.UTF_8)
                AdSettingsHolder.logEvent(
                    eventName,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 118) to StringDecoder.decode(byteArrayOf(), 103),
                        StringDecoder.decode(byteArrayOf(), 201) to errorName
                    )
                )
            }
            raw
        }
        return response.newBuilder()
            .body(unwrapped.toResponseBody(mt))
            .build()
    }

    /**
     * If the JSON object carries a non-empty encrypted entry, decrypts it and
     * stores the decrypted structure back into the same object.
     */
    @Throws(Exception::class)
    fun parseJson(json: String): String {
        val root = JSONObject(json)
        if (!root.has(XorCipher.decode(byteArrayOf(), 41))) return json

        val remoteEnc = root.getString(StringDecoder.decode(byteArrayOf(), 22)).takeIf { it.isNotEmpty() } ?: return json
        val decoded = PayloadDecoder.decrypt(remoteEnc)
        root.put(StringDecoder.decode(byteArrayOf(), 96), JSONObject(decoded))
        return root.toString()
    }
}
