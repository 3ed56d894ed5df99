package com.vellafen.module.tx

import app.base.di.ComponentHolder
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import app.base.lib.utils.file.size.SizeFormatter
import app.cleanup.res.R
import app.ui.helper.coloredText

/** How much junk a scan found: none, some (theme header) or much (warning header). */
enum class JunkLevel { NONE, SOME, MUCH }

/** Look of the Tencent clean page header: lottie image folder, animation file, summary text. */
class TxUiConfig(val folder: String, val animationFile: String, val text: CharSequence)

object TxUiHelper {
    /** The header look for clean type 2 (WeChat) and 4 (QQ); null for other types. */
    @JvmStatic
    fun getUiConfig(type: Int): TxUiConfig? {
        if (type != 2 && type != 4) return null
        val context = ComponentHolder.baseAppComponent.getContext()
        return TxUiConfig("tx_clean/", "tx_clean/scan.json", context.getString(R.string.clean4_tx_scanning))
    }

    /** Junk sizes from this one on ([MUCH_JUNK], 100 MB) show the warning header. */
    const val MUCH_JUNK = 100L * 1024 * 1024

    /** The level of [size] bytes of junk: none when there is none, much from [MUCH_JUNK] on. */
    @JvmStatic
    fun getJunkLevel(size: Long): JunkLevel = when {
        size <= 0L -> JunkLevel.NONE
        size < MUCH_JUNK -> JunkLevel.SOME
        else -> JunkLevel.MUCH
    }

    /** The header's line for [total] bytes of junk left, with the [cleaned] bytes when some were cleaned. */
    @JvmStatic
    fun getScanMessage(cleaned: Long, total: Long): CharSequence {
        val context = ComponentHolder.baseAppComponent.getContext()
        return if (cleaned > 0L) {
            context.getString(R.string.pollA_tx_junk_cleaned, formatSize(cleaned), formatSize(total))
        } else {
            context.getString(R.string.pollA_tx_junk_found, formatSize(total))
        }
    }

    /** Appends the junk label and the coloured [size] to [builder]. */
    @JvmStatic
    fun appendJunkSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder {
        val context = ComponentHolder.baseAppComponent.getContext()
        return builder.append(context.getString(R.string.pollA_tx_junk_size))
            .append(coloredText(formatSize(size), ContextCompat.getColor(context, R.color.pollA_tx_junk_size)))
    }

    private fun formatSize(size: Long) = SizeFormatter.formatValue(size) + SizeFormatter.formatUnit(size)
}
