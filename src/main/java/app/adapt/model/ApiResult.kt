package app.adapt.model

/**
 * Result of a load or request: code 0 is success, [message] tells why otherwise, [data] is the payload.
 */
open class ApiResult<out T>(
    @JvmField val code: Int,
    @JvmField val message: String?,
    @JvmField val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == 0
}
