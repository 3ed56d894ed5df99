/*
 * Offers two date helpers on one shared object. One formats a Date with a caller-given pattern in
 * the default locale. The other checks whether a timestamp falls on a different day of the year
 * than the current moment.
 */
package app.lottery.anim

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import o00OOO0O.o0oooOo0.ooOOoO0_2
import app.base.crypto.text.decode.ByteStringDecoder

object DateUtils {

    init {
        // 加载时解码以下字符串，结果未使用
        ooOOoO0_2.oOOooo00(byteArrayOf(), 112)
        ByteStringDecoder.decode(byteArrayOf(), 159)
        ByteStringDecoder.decode(byteArrayOf(), 165)
        ByteStringDecoder.decode(byteArrayOf(), 49)
        ooOOoO0_2.oOOooo00(byteArrayOf(), 41)
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * callers.
     */
    fun formatDate(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(date)
    }

    // 判断是否是不同的一天
    // @param timeMillis 时间戳
    // @return 如果时间戳为null返回false，否则返回是否是不同的一天
    fun isDifferentDay(timeMillis: Long?): Boolean {
        // A null timestamp counts as the same day, so callers never see true without a value.
        if (timeMillis == null) {
            return false
        }

        // Only DAY_OF_YEAR is compared and the year is ignored. For example, 5 January of one year
        // against 5 January of the next gives false.
        val calendar = Calendar.getInstance()
        val today = Calendar.getInstance()
        calendar.timeInMillis = timeMillis

        // 比较一年中的第几天
        return calendar.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)
    }
}
