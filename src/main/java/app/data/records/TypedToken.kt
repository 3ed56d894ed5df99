package app.data.records

internal data class TypedToken(var revision: Int, val type: Int, val label: String, var flags: Int)
