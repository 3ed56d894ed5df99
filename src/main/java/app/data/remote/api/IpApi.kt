/*
 * Retrofit suspending GET on v3/ip that passes query as the key parameter and returns the unparsed
 * body.
 */
package app.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface IpApi {
    @GET("v3/ip")
    suspend fun fetchIp(
        @Query("key") query: String
    ): ResponseBody
}
