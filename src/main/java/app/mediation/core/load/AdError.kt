package app.mediation.core.load

/**
 * Why an ad load or show failed: the ad SDK's code and message, with optional detail and extra.
 */
class AdError(
    val errorCode: String?,
    val errorMessage: String?,
    val detail: String? = null,
    val extra: String? = null
) {
    fun message(): String? = errorMessage

    fun describe(): String = "[$errorCode] $errorMessage" +
        (if (detail.isNullOrEmpty()) "" else " $detail") + (if (extra.isNullOrEmpty()) "" else " $extra")

    override fun toString(): String = describe()
}
