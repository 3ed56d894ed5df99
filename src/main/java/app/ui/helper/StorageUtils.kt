package app.ui.helper

import androidx.annotation.ColorInt

/** StorageUtil.kt's functions under the object form its Java-shaped callers use. */
object StorageUtil {
    @JvmStatic
    fun buildSpannedString(text: String, @ColorInt color: Int) = coloredText(text, color)

    @JvmStatic
    fun getStorageUsage(): String = app.ui.helper.getStorageUsage()
}
