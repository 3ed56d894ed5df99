package app.config.xml.model

/**
 * 包含三个字符串值的数据类
 * 
 * @property first 第一个值
 * @property second 第二个值
 * @property third 第三个值
 */
data class Triple(
    var first: String = "",
    var second: String = "",
    var third: String = ""
)
