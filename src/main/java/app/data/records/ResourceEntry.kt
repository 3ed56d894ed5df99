package app.data.records

internal data class ResourceEntry(val keyName: String, val valueName: String, val start: IntPair?, val end: IntPair?, val step: IntPair?) {
}
