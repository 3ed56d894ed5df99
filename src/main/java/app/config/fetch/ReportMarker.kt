package app.config.fetch

import com.google.gson.annotations.SerializedName

/**
 * The activation report's reply (atActive): [reportCtr], the report counter the server set for this
 * install; none set means the default one.
 */
class ReportMarker {
    @SerializedName("reportCtr")
    val reportCtr: Int? = null

    fun hasDefaultReportCtr(): Boolean = reportCtr == null
}
