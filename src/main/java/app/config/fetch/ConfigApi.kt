/*
 * Retrofit GET endpoints, each sending one string as the value query parameter and emitting a
 * wrapped response.
 */
package app.config.fetch

import io.reactivex.rxjava3.core.Observable as oo000Oo_2
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints for remote configuration retrieval.
 */
interface ConfigApi {
    @GET("appCfg/v31")
    fun fetchOnlineConfig(@Query("value") b64: String): oo000Oo_2<ApiResponse<RemoteConfig>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not relative to the
     * base URL.
     */
    @GET("/atActive/V1")
    fun fetchActiveStatus(@Query("value") b64: String): oo000Oo_2<ApiResponse<ReportMarker>>
}
