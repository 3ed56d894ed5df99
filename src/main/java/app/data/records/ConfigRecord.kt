/*
 * Pairs a menu row with its owning file bundle and a mutable flag.
 */
package app.data.records

import app.adapt.model.MenuRow

data class ConfigRecord(
    var flag: Boolean,
    val source: MenuRow,
    val owner: FileBundle
)
