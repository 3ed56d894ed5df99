package app.feed.ui

import com.google.gson.annotations.SerializedName

/** A reply of the news server seen without its data type: [resource] is its [VersionedResource]. */
abstract class ResultPayload {
    abstract val resource: Any?
}

/**
 * The news server's reply to the message lists: a status code, a message and the data, itself
 * wrapped ([VersionedResource], data.data), the same shape as the news client's HttpResponseWarp.
 */
class ResultHolder<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: VersionedResource<T>? = null
) : ResultPayload() {
    override val resource: Any? get() = data
}

/** The inner data of a [ResultHolder]: its own code and message, and the list ([res]). */
class VersionedResource<T>(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val res: T? = null
)
