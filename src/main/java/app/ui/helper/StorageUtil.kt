/*
 * Reports how full external storage is as a percentage string, and wraps text in a single
 * foreground color span.
 */
package app.ui.helper

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 获取存储使用情况（已用百分比，保留两位小数）
 */
fun getStorageUsage(): String {
    val root = Environment.getExternalStorageDirectory()
    val stat = StatFs(root.path)

    val blocks = stat.blockCount.toLong()
    val availableBlocks = stat.availableBlocks.toLong()
    val blockSize = stat.blockSize.toDouble()

    // Block size cancels out, leaving one minus the free fraction: 1000 blocks with 250 available
    // gives (1 - 0.25) * 100 = 75.0.
    val total = (1 - (blockSize * availableBlocks) / (blocks * blockSize)) * 100

    // RoundingMode.DOWN truncates instead of rounding, so 75.678 becomes 75.67.
    val number = total
        ?.let { BigDecimal(it) }
        ?.setScale(2, RoundingMode.DOWN)
        ?.toDouble()

    val result = number ?: 0
    // The Double prints as is, so 75.0 shows as "75.0%".
    return "$result%"
}

/**
 * 文本添加颜色
 */
fun coloredText(str: String, @ColorInt color: Int): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(str)
    // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right at the end of the string take the color as
    // well.
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(color),
        0,
        spannableStringBuilder.length,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    return spannableStringBuilder
}
