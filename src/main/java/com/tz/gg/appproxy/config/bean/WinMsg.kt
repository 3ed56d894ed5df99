/*
 * Holds the Gson-mapped fields of a window message: id, category, two icons with texts, button
 * text, percent, and the loading and finish messages. Nullable backing fields receive the raw JSON
 * values. Read-only properties return non-null text and fall back to "" or a fixed default. The
 * companion object holds category constants.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable
import o00OOO0O.o0oooOo0.ooOOoO0_2
import com.google.gson.annotations.SerializedName
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

class WinMsg : Serializable {
    @SerializedName("msgId")
    var id: String = ""

    @SerializedName("msgType")
    var cateType: String = ""

    @SerializedName("icon1")
    var _icon1Uri: String? = ""
    val icon1Uri: String
        get() = _icon1Uri ?: ""

    @SerializedName("text1")
    var _text1: String? = ""
    val text1: String
        get() = _text1 ?: ""

    @SerializedName("icon2")
    var _icon2Uri: String? = ""
    val icon2Uri: String
        get() = _icon2Uri ?: ""

    @SerializedName("text2")
    var _text2: String? = ""
    val text2: String
        get() = _text2 ?: ""

    @SerializedName("btnText")
    var _btnText1: String? = ""
    val btnText1: String
        get() = _btnText1 ?: ""

    @SerializedName("per")
    var percent: String = ooOOoO0_2.oOOooo00(byteArrayOf(), 149)

    /**
     * Starts as null rather than "" so the getter's default applies when the JSON omits the field;
     * an explicit empty string is kept.
     */
    @SerializedName("loadingMsg")
    var _cleaningText: String? = null
    val cleaningText: String
        get() = _cleaningText ?: ooO00ooO.ooO00ooO(byteArrayOf(), 99)

    /**
     * The JSON key must match "finshMsg" exactly as spelled.
     */
    @SerializedName("finshMsg")
    var _cleanAfterText: String? = null
    val cleanAfterText: String
        get() = _cleanAfterText ?: ooOOoO0_2.oOOooo00(byteArrayOf(), 199)

    companion object {
        // stored xor-chained, decoded when the class is loaded
        val CATE_UNLOCK: String = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (129 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        // @JvmField lets Java read this constant as a plain static field without a getter.
        @JvmField
        val CATE_HOME: String = ooOOoO0_2.oOOooo00(byteArrayOf(), 178)
    }
}
