/*
 * Immutable record of one item; only summary may be null.
 */
package app.data.model

data class ItemRecord(
    val timestamp: Long,
    val title: String,
    val subtitle: String,
    val url: String,
    val imageUrl: String,
    val author: String,
    val summary: String?
)
