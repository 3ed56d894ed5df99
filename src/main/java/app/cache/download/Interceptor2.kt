package app.cache.download

import app.feature.cleaner.sync.SyncOptions
import security.strings.XorCipher

interface Interceptor2 {
    @Throws(Exception::class)
    fun intercept(chain: Chain)
    class Chain(
        var interceptors: List<Interceptor2>,
        var index: Int,
        var request: SyncOptions
    ) {
        fun proceed(request: SyncOptions) {
            check(index < interceptors.size) { XorCipher.decrypt(byteArrayOf(), 84) }
            val next = Chain(interceptors, index + 1, request)
            val interceptor: Interceptor2 = interceptors[index]
            interceptor.intercept(next)
        }
    }
}
