/*
 * Holds one feed article read from JSON through Gson, using the short keys given in
 * SerializedName. Gson skips the transient tags and formattedDate, so they stay empty until
 * parseTimestamp derives them from keywords and timestamp; it must therefore run after
 * deserialization.
 */
package app.feed.ui

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

open class Article {
    /**
     * Gson writes fields by reflection, so a private setter does not stop deserialization from
     * filling this.
     */
    @SerializedName(value = "display")
    var displayName = ""
        private set

    @SerializedName(value = "f")
    var from = ""

    @SerializedName(value = "u")
    var url = ""
        private set

    @SerializedName(value = "t")
    var title = ""

    @SerializedName(value = "p")
    private var timestamp: String = ""

    @SerializedName(value = "i")
    private var keywords: String = ""

    @SerializedName(value = "cmt_num")
    private var commentCount: String = ""

    @SerializedName(value = "c")
    var content: String? = ""

    @Transient
    var tags: List<String>? = null

    @Transient
    var formattedDate = ""

    /**
     * 将关键词拆分为标签，并把以秒为单位的时间戳格式化为日期
     */
    fun parseTimestamp() {
        if (!keywords.isNullOrEmpty()) {
            // No delimiter characters are passed, so no split point is found and "a b" yields the
            // single tag "a b".
            val result = keywords.split(*charArrayOf())
            if (result.isNotEmpty()) {
                tags = result
            }
        }
        val tempTimestamp: Long? = timestamp.toLongOrNull()
        if (tempTimestamp != null) {
            // The timestamp is in seconds, so 1700000000 becomes 1700000000000 ms; a missing or
            // non-numeric value leaves formattedDate unchanged.
            val date = Date(tempTimestamp * 1000L)
            val format = SimpleDateFormat(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 162))
            formattedDate = format.format(date)
        }
    }

    companion object {
        /**
         * These four calls run once, when the companion is initialized, and their results are
         * discarded.
         */
        init {
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 130)
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 255)
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 22)
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 9)
        }
    }
}
