// Splits a byte count into a display number and its unit (B, KB, MB, GB, TB), 1024 per step.
package app.base.lib.utils.file.size

import java.util.Locale

object SizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun step(size: Long): Int {
        var value = size.coerceAtLeast(0L).toDouble()
        var index = 0
        while (value >= 1024.0 && index < UNITS.size - 1) {
            value /= 1024.0
            index++
        }
        return index
    }

    /** The number part, one decimal for KB and up. */
    fun formatValue(size: Long): String {
        val index = step(size)
        if (index == 0) return size.coerceAtLeast(0L).toString()
        var value = size.toDouble()
        repeat(index) { value /= 1024.0 }
        return String.format(Locale.US, "%.1f", value)
    }

    fun formatNumber(size: Long): String = formatValue(size)
    fun formatSize(size: Long): String = formatValue(size)
    fun sizeValue(size: Long): String = formatValue(size)

    /** The unit that goes with [formatValue]. */
    fun formatUnit(size: Long): String = UNITS[step(size)]
    fun sizeUnit(size: Long): String = formatUnit(size)
}
