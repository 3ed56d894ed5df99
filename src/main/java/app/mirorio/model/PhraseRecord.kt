/*
 * The two-argument constructor maps isAnswer onto active, leaving count 0 and note null.
 */
package app.mirorio.model

data class PhraseRecord(
    var label: String?,
    var count: Int? = 0,
    var active: Boolean = false,
    var note: String? = null
) {
    constructor(label: String?, isAnswer: Boolean) : this(label, active = isAnswer)
}
