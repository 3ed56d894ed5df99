/*
 * Counts the calendar days between a given timestamp and the current time. It compares day-of-year
 * numbers in local time rather than elapsed milliseconds, so it counts crossed midnights, not
 * whole 24-hour periods.
 */
package app.assets

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import security.cipher.XorCipher
import app.util.text.codec.impl.StringDecoder

object DateUtils {

    // Decoded when the class loads; the results are not used.
    init {
        XorCipher.decode(byteArrayOf(), 45)
        StringDecoder.decodeString(byteArrayOf(), 130)
        XorCipher.decode(byteArrayOf(), 216)
        XorCipher.decode(byteArrayOf(), 32)
        StringDecoder.decodeString(byteArrayOf(), 208)
        StringDecoder.decodeString(byteArrayOf(), 89)
    }

    /** Counts the calendar days between [time] and now, whichever comes first. */
    @JvmStatic
    fun daysBetween(time: Long): Int {
        var startTime = time
        var endTime = Date().getTime()
        // The swap makes startTime the earlier instant, so every branch below yields a count of
        // zero or more.
        if (startTime >= endTime) {
            val temp = startTime
            startTime = endTime
            endTime = temp
        }

        // Both calendars use the default time zone, so day boundaries follow local time.
        val gc1 = Calendar.getInstance()
        val gc2 = Calendar.getInstance()
        gc1.setTimeInMillis(startTime)
        gc2.setTimeInMillis(endTime)
        var days = 0
        val startY = gc1.get(Calendar.YEAR)
        val endY = gc2.get(Calendar.YEAR)
        // Worked example: from Dec 30 of a non-leap year (day 364) to Jan 2 of the next year (day
        // 2), the count is 365 - 364 + 2 = 3.
        if (endY > startY) {
            val startD: Int = gc1.get(Calendar.DAY_OF_YEAR)
            val endD: Int = gc2.get(Calendar.DAY_OF_YEAR)
            // The start year adds only the days left after startD, the end year adds endD, and
            // each year in between adds its full length.
            for (y in startY..endY) {
                days += if (y == startY) {
                    if (GregorianCalendar().isLeapYear(startY)) {
                        366 - startD
                    } else {
                        365 - startD
                    }
                } else if (y == endY) {
                    endD
                } else {
                    if (GregorianCalendar().isLeapYear(y)) {
                        366
                    } else {
                        365
                    }
                }
            }
        } else if (endY == startY) {
            // 同一年
            days = gc2.get(Calendar.DAY_OF_YEAR) - gc1.get(Calendar.DAY_OF_YEAR)
        }
        return days
    }
}
