package app.feed.ui

/**
 * 响应数据映射器
 */
object ListMapper : oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.o0oo0ooo<ApiResponse<List<StatusItem>>, List<StatusItem>> {
    override fun apply(response: ApiResponse<List<StatusItem>>): List<StatusItem> {
        return response.data ?: emptyList()
    }
}
