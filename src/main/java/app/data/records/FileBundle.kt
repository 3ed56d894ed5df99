/*
 * File entry with a name and size, mutable enabled and cached flags, and optional config records.
 */
package app.data.records

data class FileBundle(
    val name: String,
    val size: Long,
    var enabled: Boolean,
    var cached: Boolean,
    var entries: List<ConfigRecord>? = null,
)
