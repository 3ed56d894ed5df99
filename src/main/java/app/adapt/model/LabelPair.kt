/*
 * Holds a key and value string pair; only the key can be reassigned.
 */
package app.adapt.model

data class LabelPair(var key: String = "", val value: String = "")
