/*
 * Unwraps an ApiResponse in RxJava map steps, turning null data into an empty list.
 */
package app.feed.ui

/**
 * 响应数据映射器
 */
object ListMapper : io.reactivex.rxjava3.functions.Function<ApiResponse<List<StatusItem>>, List<StatusItem>> {
    override fun apply(response: ApiResponse<List<StatusItem>>): List<StatusItem> {
        return response.data ?: emptyList()
    }
}
