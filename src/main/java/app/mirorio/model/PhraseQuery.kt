/*
 * Holds a phrase; building from one string gives priority 0, disabled.
 */
package app.mirorio.model

data class PhraseQuery(
    var priority: Int = 0,
    val phrase: String,
    var enabled: Boolean = false
) {
    constructor(query: String) : this(phrase = query)
}
