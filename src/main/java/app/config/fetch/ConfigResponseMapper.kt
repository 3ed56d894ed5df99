/*
 * Maps a config API response inside an RxJava pipeline. A response with code 200 starts
 * SessionManager.pollConfig asynchronously on BackgroundScope, stores the resulting Deferred in
 * resultRef and returns the response data. Any other code throws ApiResponseException carrying the
 * code and message.
 */
package app.config.fetch

import app.support.text.codec.bytes.ByteStringDecoder
import com.tz.gg.appproxy.config.ApiResponseException
import coroutine.scope.BackgroundScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import io.reactivex.rxjava3.functions.Function

/**
 * 解析配置接口响应。
 *
 * 响应码为 200 时在后台作用域启动异步处理并返回配置数据，否则抛出 [ApiResponseException]。
 */
internal class ConfigResponseMapper<T, R>(
    @JvmField val resultRef: Ref.ObjectRef<Deferred<*>?>
) : Function<Any, Any> {
    override fun apply(response: Any): Any {
        val configResponse = response as ApiResponse<RemoteConfig>
        if (configResponse.code == 200) {
            // The Deferred is written into the shared reference before the data is returned, so
            // the holder can await or cancel the poll; each later 200 response overwrites it.
            resultRef.element = BackgroundScope.async {
                SessionManager.pollConfig(
                    configResponse
                )
            }
            return configResponse.data!!
        }
        // 就地解码错误信息前缀
        val prefixBytes = byteArrayOf()
        // This runs from the last byte down, XOR-ing each byte with its still-unchanged
        // predecessor, so the loop must keep this backward order.
        var index = 23
        while (index >= 1) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        prefixBytes[0] = (prefixBytes[0].toInt() xor 251).toByte()
        // The text reads prefix, space, code, a second fixed piece, then the server message; the
        // message argument falls back to an empty string when null.
        throw ApiResponseException(
            StringBuilder().append(
                String(prefixBytes, Charsets.UTF_8)
            )
                .append(
                    ' '
                ).append(configResponse.code)
                .append(
                    ByteStringDecoder.decode(byteArrayOf(), 52)
                ).append(
                    configResponse.message
                ).toString(), configResponse.code, configResponse.message ?: ""
        )
    }
}
