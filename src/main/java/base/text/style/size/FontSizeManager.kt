package base.text.style.size

import app.browser.storage.MmkvStore

/** The text size the user chose (level 1..3, 0 when never set), kept in MMKV by [MmkvStore]. */
object FontSizeManager {

    class FontSize(val level: Int)

    @JvmStatic
    fun current(): FontSize = FontSize(MmkvStore.getInstance().getStoredValue())
}
