package app.report.strings.codec.keys

/** Names of report parameters, hidden in the code: the hidden text is handed back as it is. */
object KeyDecoder {
    fun toReportBizKey(bytes: ByteArray, key: Int): String = String(bytes)
}
