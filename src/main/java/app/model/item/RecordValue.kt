/*
 * Small value record whose fields accept null and default to zero or empty text when omitted.
 */
package app.model.item

data class RecordValue(
    val recordId: Long? = 0,
    val index: Int? = 0,
    val label:String? = "",
    val detail: String? = ""
)
