/*
 * Carries the errcode and errmsg values shared by deserialized JSON responses.
 */
package app.wechat.oauth.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @SerializedName(value = "errcode")
    val errCode: Int? = 0,
    @SerializedName(value = "errmsg")
    val errMsg: String? = "",
)
