/*
 * Status record read by Gson whose isSuccess compares the private status field with a string from
 * StringDecoder; JSON fields that are missing default to empty strings.
 */
package app.feed.ui

import app.text.codec.core.StringDecoder
import com.google.gson.annotations.SerializedName

data class StatusItem(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("c")
    val code: String = "",
    @SerializedName("status")
    private val status: String = ""
) {
    fun isSuccess(): Boolean {
        return status == StringDecoder.decode(byteArrayOf(), 141)
    }

}
