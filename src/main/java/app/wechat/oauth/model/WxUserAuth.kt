/*
 * Maps a JSON token-and-profile response onto mutable fields through Gson's SerializedName keys,
 * inheriting errcode and errmsg from BaseResponse. Equality and hashing cover the same fourteen
 * own fields and ignore the inherited error fields, so two responses that differ only in error
 * code compare equal. toString appends each field after text from decoder calls and returns what
 * Analytics.buildString makes of the builder.
 */
package app.wechat.oauth.model

import com.google.gson.annotations.SerializedName
import app.security.strings.codec.Analytics
import app.security.text.codec.bytes.ByteStringDecoder
import lib.strings.StringDecoder

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can use; keys
 * absent from the JSON keep these defaults, while an explicit JSON null still sets a nullable
 * field to null.
 */
class WxUserAuth(
    @SerializedName(value = "access_token")
    var accessToken: String? = "",
    @SerializedName(value = "expires_in")
    var expiresIn: Int? = 0,
    @SerializedName(value = "refresh_token")
    var refreshToken: String? = "",
    @SerializedName(value = "openid")
    var openId: String? = "",
    @SerializedName(value = "scope")
    var scope: String? = "",
    @SerializedName(value = "unionid")
    var unionId: String? = "",
    @SerializedName(value = "nickname")
    var nickname: String? = "",
    @SerializedName(value = "sex")
    var sex: Int? = 1,
    @SerializedName(value = "headimgurl")
    var headImgUrl: String? = "",
    @SerializedName(value = "province")
    var province: String? = "",
    @SerializedName(value = "city")
    var city: String? = "",
    @SerializedName(value = "country")
    var country: String? = "",
    @SerializedName(value = "createdTime")
    var createdTime: Long = 0,
    @SerializedName(value = "updateTime")
    var updateTime: Long = 0
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WxUserAuth) return false
        // Uses ==, so two null values count as equal and null against non-null as unequal.
        return accessToken == other.accessToken && expiresIn == other.expiresIn && refreshToken == other.refreshToken && openId == other.openId && scope == other.scope && unionId == other.unionId && nickname == other.nickname && sex == other.sex && headImgUrl == other.headImgUrl && province == other.province && city == other.city && country == other.country && createdTime == other.createdTime && updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null reference gives 0; with every nullable field null and both
        // timestamps 0, each step yields 0 and the result is 0.
        var result = accessToken.hashCode()
        result = 31 * result + expiresIn.hashCode()
        result = 31 * result + refreshToken.hashCode()
        result = 31 * result + openId.hashCode()
        result = 31 * result + scope.hashCode()
        result = 31 * result + unionId.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + headImgUrl.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + createdTime.hashCode()
        // Hashes exactly the fields equals compares, so equal objects hash alike; since all are
        // var, changing one while the object is a hash-collection key changes its hash.
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun toString(): String {
        // Each value is appended right after the text returned by a decoder call, in constructor
        // order.
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 244)).append(accessToken)
            .append(ByteStringDecoder.decode(byteArrayOf(), 23)).append(expiresIn)
            .append(ByteStringDecoder.decode(byteArrayOf(), 118)).append(refreshToken)
            .append(ByteStringDecoder.decode(byteArrayOf(), 52)).append(openId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 126)).append(scope)
            .append(StringDecoder.decode(byteArrayOf(), 200)).append(unionId)
            .append(ByteStringDecoder.decode(byteArrayOf(), 121)).append(nickname)
            .append(StringDecoder.decode(byteArrayOf(), 239)).append(sex)
            .append(StringDecoder.decode(byteArrayOf(), 64)).append(headImgUrl)
            .append(ByteStringDecoder.decode(byteArrayOf(), 55)).append(province)
            .append(ByteStringDecoder.decode(byteArrayOf(), 248)).append(city)
            .append(StringDecoder.decode(byteArrayOf(), 240)).append(country)
            .append(ByteStringDecoder.decode(byteArrayOf(), 222)).append(createdTime)
            .append(ByteStringDecoder.decode(byteArrayOf(), 81)).append(updateTime)
        // Returns Analytics.buildString's result for the filled builder rather than
        // builder.toString().
        return Analytics.buildString(byteArrayOf(), 135, builder)
    }
}
