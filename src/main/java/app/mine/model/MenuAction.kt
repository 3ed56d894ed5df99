package app.mine.model

/**
 * Action 数据
 * @property type 操作类型
 */
data class MenuAction(
    val type: Int,
    val label: String,
    val url: String
)
