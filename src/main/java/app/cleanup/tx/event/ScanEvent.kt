package app.cleanup.tx.event

/** Size in bytes ([data]) found for the clean item of [type]. */
class ScanEvent(val type: Int, val data: Long)
