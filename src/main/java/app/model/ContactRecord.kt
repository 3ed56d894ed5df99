package app.model

/**
 * The names of the Tencent clean page's file groups, by the group's index: [label] for 1, [marker]
 * for 4, [tail] for the others.
 */
class ContactRecord(val label: String, val marker: String, val tail: String)
