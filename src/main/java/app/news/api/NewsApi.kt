/*
 * Retrofit binds each method to a GET request on a path relative to the client's base URL, turning
 * every @Query argument into a query parameter. All three calls send lsn, appVer, pid, cha and
 * appid, and getMessageNews adds ctype. getNewsTabs yields a list of NewsCate inside HttpResponse,
 * while the two news calls yield a list of News inside HttpResponseWarp.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.ooOOoO0_2
import retrofit2.http.GET
import retrofit2.http.Query

interface NewsApi {
    /**
     * 获取奇虎新闻
     */
    @GET("qihooApi/v4")
    fun getQihooNews(
        @Query(
            "lsn"
        ) lsn: String,
        @Query(
            "appVer"
        ) appVer: String,
        @Query(
            "pid"
        ) pid: String,
        @Query(
            "cha"
        ) cha: String,
        @Query(
            "appid"
        ) appid: String
    ): ooOOoO0_2<HttpResponseWarp<List<News>>>

    /**
     * 获取新闻导航
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun getNewsTabs(
        @Query(
            "lsn"
        ) lsn: String,
        @Query(
            "appVer"
        ) appVer: String,
        @Query(
            "pid"
        ) pid: String,
        @Query(
            "cha"
        ) cha: String,
        @Query(
            "appid"
        ) appid: String
    ): ooOOoO0_2<HttpResponse<List<NewsCate>>>

    /**
     * 获取头条新闻数据
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessageNews(
        @Query(
            "lsn"
        ) lsn: String,
        @Query(
            "appVer"
        ) appVer: String,
        @Query(
            "ctype"
        ) ctype: String,
        @Query(
            "pid"
        ) pid: String,
        @Query(
            "cha"
        ) cha: String,
        @Query(
            "appid"
        ) appid: String
    ): ooOOoO0_2<HttpResponseWarp<List<News>>>
}
