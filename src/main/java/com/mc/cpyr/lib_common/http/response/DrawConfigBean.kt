/*
 * Holds the Gson-mapped reply of a draw configuration request: an error message, an error code and
 * a nested DrawConfigData payload. Because the outer type is a data class, its equality and hash
 * rely on DrawConfigData's hand-written equals and hashCode, which cover all six fields. Both
 * toString methods build a label-and-value string in a StringBuilder and pass it through
 * BuilderDecoder before returning it.
 */
package com.mc.cpyr.lib_common.http.response

import com.google.gson.annotations.SerializedName
import com.text.append.impl.BuilderDecoder
import com.text.decode.impl.bytes.ByteDecoder
import java.io.Serializable
import strings.cipher.XorCipher

data class DrawConfigBean(
    @SerializedName("errmsg") val errmsg: String?,
    @SerializedName("error") val error: Int?,
    @SerializedName("data") val data: DrawConfigData?
) : Serializable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(XorCipher.decodeString(byteArrayOf(), 135)).append(errmsg)
            .append(XorCipher.decodeString(byteArrayOf(), 29)).append(error)
            .append(XorCipher.decodeString(byteArrayOf(), 187)).append(data)
        return BuilderDecoder.decode(byteArrayOf(-104), 177, builder)
    }

    /**
     * A plain class with mutable nullable fields that Gson fills by their serialized names; any
     * key missing from the reply stays null.
     */
    class DrawConfigData {

        @SerializedName("timestamp") var timestamp: String? = null
        @SerializedName("loginDays") var loginDays: Int? = null
        @SerializedName("descriptionUrl") var descriptionUrl: String? = null
        @SerializedName("withdrawActivity") var withdrawActivity: ArrayList<Any>? = null
        @SerializedName("withdrawHistory") var withdrawHistory: ArrayList<Any>? = null
        @SerializedName("sign") var sign: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is DrawConfigData) {
                // Lists compare element by element in order, and two null fields count as equal.
                return this.timestamp == other.timestamp
                        && this.loginDays == other.loginDays
                        && this.descriptionUrl == other.descriptionUrl
                        && this.withdrawActivity == other.withdrawActivity
                        && this.withdrawHistory == other.withdrawHistory
                        && this.sign == other.sign
            }
            return false
        }

        override fun hashCode(): Int {
            var result = timestamp?.hashCode() ?: 0
            // Null fields add 0 through Kotlin's nullable hashCode, which keeps this consistent
            // with equals. For example, with only loginDays = 3 set, the result is 3 here, then
            // 93, 2883, 89373 and 2770563 after the remaining steps.
            result = 31 * result + loginDays.hashCode()
            result = 31 * result + descriptionUrl.hashCode()
            result = 31 * result + withdrawActivity.hashCode()
            result = 31 * result + withdrawHistory.hashCode()
            result = 31 * result + sign.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 20)).append(timestamp)
                .append(ByteDecoder.decode(byteArrayOf(), 94)).append(loginDays)
                .append(XorCipher.decodeString(byteArrayOf(), 191)).append(descriptionUrl)
                .append(ByteDecoder.decode(byteArrayOf(), 64)).append(withdrawActivity)
                .append(ByteDecoder.decode(byteArrayOf(), 5))
                .append(withdrawHistory)
                .append(ByteDecoder.decode(byteArrayOf(), 235)).append(sign)
            // Takes the same path as the outer toString, with its own byte array and key.
            return BuilderDecoder.decode(byteArrayOf(-58), 239, builder)
        }
    }

}
