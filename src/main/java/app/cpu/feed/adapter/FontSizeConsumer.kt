/*
 * Click callback that reads the stored text-size setting and sets the matching landing-page font
 * size on the loader's shared manager.
 */
package app.cpu.feed.adapter

import app.browser.storage.MmkvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import androidx.core.util.Consumer

class FontSizeConsumer<T>(val owner: AbstractCpuFeedLoader) : Consumer<T> {
    override fun accept(view: T) {
        val feedManager = owner.cpuDataHolder.value
        val textSize = MmkvStore.getInstance().getStoredValue()
        
        // 1 gives LARGE, 2 gives EXTRA_LARGE and 3 gives XX_LARGE. Any other value, such as 0,
        // gives EXTRA_LARGE. The view argument is ignored.
        feedManager.fontSize = when (textSize) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
