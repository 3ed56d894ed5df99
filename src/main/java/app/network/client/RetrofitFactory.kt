/*
 * Builds Retrofit service proxies on top of a newly built OkHttpClient. createService sets up the
 * client in a fixed order: the shared dispatcher, direct connections, a disk cache, a header
 * interceptor, timeouts and body logging. The caller's optional hook runs next, and the client is
 * then wrapped in Retrofit with Gson conversion and two call adapter factories. Every client built
 * here shares one Dispatcher, but each call to createService gets its own OkHttpClient.
 */
package app.network.client

import adapters.call.core.factory.CallAdapterFactories
import android.os.Build
import app.adapt.model.Consumer
import app.guard.text.decode.bytes.ByteStringDecoder
import app.network.client.adapter.ResultCallAdapterFactory
import app.storage2.AppContextProvider
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import platform.runtime.core.exec.ExecutionContexts
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import support.XorCipher.StringDecoder
import support.common.TypedContainer
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

internal object RetrofitFactory {

    fun <T> createService(
        baseUrl: String,
        service: Class<T>,
        configure: Consumer<OkHttpClient.Builder>?,
    ): T {
        val builder = OkHttpClient.Builder();
        // Because one Dispatcher is shared, its concurrent-request limits apply across all
        // services built here, not per client.
        builder.dispatcher(dispatcherLazy.value);
        // Forces direct connections and ignores any system proxy setting.
        builder.proxySelector(NoProxySelector());
        // 10485760 bytes is 10 * 1024 * 1024, giving a 10 MiB HTTP response cache in a
        // subdirectory of the app cache dir.
        builder.cache(
            Cache(
                File(
                    AppContextProvider.context.cacheDir,
                    StringDecoder.decodeString(byteArrayOf(), 250)
                ),
                10485760
            )
        );
        // The header value is a decoded prefix, then the SDK level, then ';'. For example, SDK 33
        // gives the prefix followed by "33;".
        builder.addInterceptor(
            HeaderInterceptor(

                StringBuilder()

                    .append(
                        ByteStringDecoder.decode(
                            byteArrayOf(),
                            248,
                        )
                    )

                    .append(
                        Build.VERSION.SDK_INT,
                    )

                    .append(
                        ';',
                    )

                    .toString()
            )
        );
        // The long read and write limits allow slow, large transfers, while connection setup still
        // fails after 10 seconds.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(300, TimeUnit.SECONDS);
        builder.readTimeout(300, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        val interceptor = HttpLoggingInterceptor(
            NetworkLogger()
        );
        // BODY level logs headers and full bodies. This interceptor is added after
        // HeaderInterceptor, so the logged request already carries the added header.
        interceptor.level = HttpLoggingInterceptor.Level.BODY;
        builder.addInterceptor(
            interceptor
        );
        // This hook runs last, so the caller can override any setting above or append more
        // interceptors.
        if (configure != null) {
            configure.accept(builder)
        }
        // Retrofit checks call adapter factories in the order they were added, so the
        // CallAdapterFactories one is tried before ResultCallAdapterFactory.
        return Retrofit.Builder()
            .client(
                builder.build()
            )
            .baseUrl(
                baseUrl
            )
            .addCallAdapterFactory(
                CallAdapterFactories.create(
                    ExecutionContexts.DEFAULT
                )
            )
            .addConverterFactory(
                GsonConverterFactory.create(),
            )
            .addCallAdapterFactory(
                ResultCallAdapterFactory(
                    null
                )
            )
            .build()
            .create(
                service
            );

    }

    internal class HeaderInterceptor(
        val headerValue: String,
    ) : Interceptor {
        override fun intercept(
            chain: Interceptor.Chain,
        ): Response {
            val request = chain.request();
            // The header is set only when the value is non-empty. createService always appends the
            // SDK level and ';', so the value is never empty there.
            return if (headerValue.length > 0) {
                chain.proceed(
                    request.newBuilder()
                        .header(
                            StringDecoder.decodeString(byteArrayOf(), 140),
                            headerValue
                        )
                        .method(
                            request.method,
                            request.body,
                        )
                        .build()
                );
            } else {
                chain.proceed(
                    request
                );
            }
        }
    }
    /**
     * Returning only NO_PROXY makes every connection direct, so connectFailed has no proxy to
     * report and does nothing.
     */
    internal class NoProxySelector : ProxySelector() {

        override fun select(uri: URI?) : List<Proxy> {

                return listOf(
                    Proxy.NO_PROXY
                );

        }

        override fun connectFailed(
            uri: URI,
            sa: SocketAddress,
            e: IOException,
        ) {

        }

    }

    init {
        TypedContainer<Any>()
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still share a single
     * Dispatcher.
     */
    internal val dispatcherLazy = lazy {
        Dispatcher()
    };
}
