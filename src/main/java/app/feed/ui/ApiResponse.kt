/*
 * Gson-mapped response wrapper: errno defaults to -1 and data to null.
 */
package app.feed.ui

open class ApiResponse<T> {
    @com.google.gson.annotations.SerializedName(value = "errno")
    private var errno: Int = -1
    @com.google.gson.annotations.SerializedName(value = "data")
    val data: T? = null
}
