/*
 * Maps Gson keys to one URL per network type; any absent key leaves its field null.
 */
package app.data.records

import com.google.gson.annotations.SerializedName

data class UrlConfig(
    @SerializedName("wifi_url")
    val wifiUrl: String? = null,
    @SerializedName("3g_url")
    val url3g: String? = null,
    @SerializedName("4g_url")
    val url4g: String? = null,
    @SerializedName("5g_url")
    val url5g: String? = null
) {
    /**
     * The empty companion lets extension functions be declared on UrlConfig itself.
     */
    companion object
}
