/*
 * Record model whose fields all accept null; only source and target can be reassigned after
 * construction.
 */
package app.model.item

data class DetailRecord(
    val recordId: Long? = 0,
    val name: String?,
    val title: String?,
    val size: Int?,
    val rank: Int?,
    val category: String?,
    var source: String?,
    var target: String? = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(),237),
    val version: Int?,
    val description: String? = ""
)
