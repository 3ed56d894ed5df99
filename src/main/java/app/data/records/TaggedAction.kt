package app.data.records

internal data class TaggedAction(val tag: String, val action: suspend () -> Boolean) {

    var state = 1

}
