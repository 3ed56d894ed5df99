/*
 * Declares a Retrofit interface with three GET calls that share the query parameters lsn, appVer,
 * pid, cha and appid. The two msgApi calls differ only by the fixed vgtype value in their path,
 * and getMsg alone also sends ctype, taken from refType. getMsg and getQihoo return Article lists
 * in ResultHolder, while getTab returns StatusItem lists in ApiResponse.
 */
package app.feed.ui

import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {

    @GET("msgApi/v4?vgtype=getMsg")
    fun getMsg(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") refType: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2<ResultHolder<List<Article>>>

    @GET("qihooApi/v4")
    fun getQihoo(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2<ResultHolder<List<Article>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun getTab(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2<ApiResponse<List<StatusItem>>>
}
