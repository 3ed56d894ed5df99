package app.common.lib.base.util.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A file time as shown in the media lists: the date part, then the time part. */
object TimeFormatter {
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(Date(millis))

    fun formatTime(millis: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(millis))
}
