/*
 * Loosely typed row model; MineItemMenuAdapter shows a fixed icon when type is 0.
 */
package app.mine.model

data class PlaceholderMenuItem(
    val type: Int = 0,
    val value: Any? = null,
    val label: Any? = null,
    val extra: Any? = null
)
