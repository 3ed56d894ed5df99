/*
 * Retrofit service that GETs whatever full URL is passed and streams the response body rather than
 * buffering it.
 */
package ooOOoO0.oOooooO.oo00OO0o.oooo0OOO.download

import okhttp3.ResponseBody
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): oo000Oo_2<ResponseBody>
}
