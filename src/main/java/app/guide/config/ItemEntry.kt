/*
 * Holds one item's id and type, plus a mutable timestamp, count and next value.
 */
package app.guide.config

data class ItemEntry(
        val itemId: Int,
        val type: Int,
        var timestamp: Long = 0,
        var count: Int = 0,
        var next: Int = 0
)
