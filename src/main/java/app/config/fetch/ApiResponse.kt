package app.config.fetch

/** A reply of the config server: [code] (200 when it went well), [message] and the [data] asked for. */
class ApiResponse<T>(
    val code: Int = 0,
    val message: String? = null,
    val data: T? = null,
)
