/*
 * Bundles a type code and label with mutable revision and flags, and all four take part in
 * equality.
 */
package app.data.records

data class TypedToken(var revision: Int, val type: Int, val label: String, var flags: Int)
