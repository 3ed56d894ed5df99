package app.feed.ui

/**
 * 响应数据映射器
 */
object ListMapper : oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.o0oo0ooo<ApiResponse<List<Article>>, List<Article>> {
    override fun apply(response: ApiResponse<List<Article>>): List<Article> {
        return response.data ?: emptyList()
    }
}
