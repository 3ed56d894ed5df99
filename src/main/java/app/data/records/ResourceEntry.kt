/*
 * Names a key and a value, with start, end and step IntPair values that may each be null.
 */
package app.data.records

data class ResourceEntry(val keyName: String, val valueName: String, val start: IntPair?, val end: IntPair?, val step: IntPair?) {
}
