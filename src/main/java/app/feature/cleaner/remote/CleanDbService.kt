/*
 * Retrofit GET call that sends start as the values query parameter and returns the parsed PageKey.
 */
package app.feature.cleaner.remote

import app.feature.cleaner.remote.response.PageKey
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbService {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") start: String): PageKey
}
