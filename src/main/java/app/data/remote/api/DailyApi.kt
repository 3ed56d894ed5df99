/*
 * Retrofit suspending GET on cy/daily/v4 that sends location as x and isDarkMode as y and returns
 * the raw body.
 */
package app.data.remote.api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface DailyApi {
    @GET("cy/daily/v4")
    suspend fun fetchDaily(
        @Query("x") location: String,
        @Query("y") isDarkMode: String
    ): ResponseBody
}
