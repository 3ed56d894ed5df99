package app.net.http.interceptor.params

/**
 * A step of the request-parameter pipeline: NetworkCheckViewModel encrypts the device parameters into
 * the [Request] and hands it on. Same form as the rule download's chain (app.cache.download.Interceptor2).
 */
interface Interceptor2 {
    fun intercept(chain: Chain)

    /** The request being prepared; [encryptedParams] holds the encrypted parameter string once set. */
    class Request {
        var encryptedParams: String? = null
    }

    class Chain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: Request
    ) {
        /** Hands [request] to the next step; after the last step it is ready. */
        fun proceed(request: Request) {
            if (index < interceptors.size) interceptors[index].intercept(Chain(interceptors, index + 1, request))
        }
    }
}
