/*
 * Turns an ApiResponse into its ReportMarker for the fetch chain. Code 200 yields the data, and
 * any other code throws ApiResponseException, which reaches ErrorReporter.
 */
package app.config.handlers

import app.config.fetch.ApiResponse
import app.config.fetch.ReportMarker
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function

object ResponseParser : Function<ApiResponse<ReportMarker>, ReportMarker> {
    override fun apply(response: ApiResponse<ReportMarker>): ReportMarker {
        when (response.code) {
            200 -> {
                // If a 200 response has no data, !! throws NullPointerException, which takes the
                // same error path.
                return response.data!!
            }
            else -> {
                val bytes = byteArrayOf()
                var index = 23
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (251.toByte().toInt() xor bytes[0].toInt()).toByte()
                val prefix = String(bytes, Charsets.UTF_8)
                // The text shows a null message as "null", but the exception's message field gets
                // "".
                throw ApiResponseException("$prefix ${response.code}" + ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 155) + response.message, response.code, response.message ?: "")
            }
        }
    }
}
