/*
 * OkHttp interceptor that lets the request proceed unchanged and wraps the response body, so reads
 * of it report progress to the given listener.
 */
package app.util.progress

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ProgressInterceptor(val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        return response.newBuilder()
            .body(
                ProgressResponseBody(
                    response.body!!,
                    listener
                )
            )
            .build()
    }
}
